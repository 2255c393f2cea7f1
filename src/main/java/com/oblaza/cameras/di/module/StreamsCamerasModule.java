/*
 * Dagger module that supplies the ViewStreamsCameras given to its constructor, as
 * PresenterCamerasStreams's injected constructor requires.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.streams.ViewStreamsCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class StreamsCamerasModule {
    private final ViewStreamsCameras view;

    public StreamsCamerasModule(ViewStreamsCameras view) {
        this.view = view;
    }

    @Provides
    ViewStreamsCameras provideView() {
        return view;
    }
}
