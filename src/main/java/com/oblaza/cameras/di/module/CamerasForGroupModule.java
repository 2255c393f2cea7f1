/*
 * Dagger module that supplies the ViewCamerasForGroup given to its constructor, for the injected
 * constructor of PresenterCamerasForGroup to use.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForGroupModule {
    private final ViewCamerasForGroup view;

    public CamerasForGroupModule(ViewCamerasForGroup view) {
        this.view = view;
    }

    @Provides
    ViewCamerasForGroup provideView() {
        return view;
    }
}
