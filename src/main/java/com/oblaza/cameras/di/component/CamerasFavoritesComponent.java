/*
 * Injects the favourites tab from its own module plus the cameras and preferences the app
 * component exposes.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasFavorites;
import com.oblaza.cameras.di.module.CamerasFavoritesModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasFavoritesModule.class)
public interface CamerasFavoritesComponent {
    void inject(FragmentCamerasFavorites fragment);
}
