/*
 * Injects the per-country camera list, and so its every-camera subclass, from the country module
 * plus the app component.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry;
import com.oblaza.cameras.di.module.CamerasForCountryModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasForCountryModule.class)
public interface CamerasForCountryComponent {
    void inject(FragmentCamerasAllForCountry fragment);
}
