/*
 * Dagger module that supplies the ViewCamerasCountries passed to its constructor, the view that
 * the injected constructor of PresenterCamerasCountries needs.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.countries.ViewCamerasCountries;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasCountriesModule {
    private final ViewCamerasCountries view;

    public CamerasCountriesModule(ViewCamerasCountries view) {
        this.view = view;
    }

    @Provides
    ViewCamerasCountries provideView() {
        return view;
    }
}
