/*
 * Dagger module that supplies the ViewCamerasFavorites passed to its constructor, the view that
 * the injected constructor of PresenterCamerasFavorites needs.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.favorites.ViewCamerasFavorites;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasFavoritesModule {
    private final ViewCamerasFavorites view;

    public CamerasFavoritesModule(ViewCamerasFavorites view) {
        this.view = view;
    }

    @Provides
    ViewCamerasFavorites provideView() {
        return view;
    }
}
