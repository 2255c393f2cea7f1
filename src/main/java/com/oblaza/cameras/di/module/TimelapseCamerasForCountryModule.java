/*
 * Dagger module that supplies the ViewTimelapseCamerasForCountry held since construction, the view
 * that the injected constructor of PresenterCamerasTimelapseForCountry takes first.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class TimelapseCamerasForCountryModule {
    private final ViewTimelapseCamerasForCountry view;

    public TimelapseCamerasForCountryModule(ViewTimelapseCamerasForCountry view) {
        this.view = view;
    }

    @Provides
    ViewTimelapseCamerasForCountry provideView() {
        return view;
    }
}
