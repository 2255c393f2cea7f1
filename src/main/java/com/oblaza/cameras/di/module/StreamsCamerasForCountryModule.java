/*
 * Dagger module that supplies the ViewStreamsCamerasForCountry held since construction, the view
 * that PresenterCamerasStreamsForCountry's injected constructor takes first.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.streamscountry.ViewStreamsCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class StreamsCamerasForCountryModule {
    private final ViewStreamsCamerasForCountry view;

    public StreamsCamerasForCountryModule(ViewStreamsCamerasForCountry view) {
        this.view = view;
    }

    @Provides
    ViewStreamsCamerasForCountry provideView() {
        return view;
    }
}
