/*
 * Dagger module that supplies the ViewCamerasForCountry given to its constructor, the view that
 * PresenterCamerasForCountry's injected constructor asks for; each request gets that same object.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.camerasforcountry.ViewCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForCountryModule {
    private final ViewCamerasForCountry view;

    public CamerasForCountryModule(ViewCamerasForCountry view) {
        this.view = view;
    }

    @Provides
    ViewCamerasForCountry provideView() {
        return view;
    }
}
