/*
 * Dagger component that injects the countries tab, combining its module with what AppComponent
 * exposes.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasCountries;
import com.oblaza.cameras.di.module.CamerasCountriesModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasCountriesModule.class)
public interface CamerasCountriesComponent {
    void inject(FragmentCamerasCountries fragment);
}
