/*
 * Dagger component that injects the per-country streams tab from its own module plus
 * AppComponent's shared camera list and preferences.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasStreamsForCountry;
import com.oblaza.cameras.di.module.StreamsCamerasForCountryModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StreamsCamerasForCountryModule.class)
public interface StreamsCamerasForCountryComponent {
    void inject(FragmentCamerasStreamsForCountry fragment);
}
