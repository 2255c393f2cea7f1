/*
 * Dagger module that supplies the ViewTimelapseCameras given to its constructor, for the injected
 * constructor of PresenterCamerasTimelapse to use.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class TimelapseCamerasModule {
    private final ViewTimelapseCameras view;

    public TimelapseCamerasModule(ViewTimelapseCameras view) {
        this.view = view;
    }

    @Provides
    ViewTimelapseCameras provideView() {
        return view;
    }
}
