/*
 * Dagger component that injects the streams tab from its module and the objects AppComponent
 * exposes.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasStreams;
import com.oblaza.cameras.di.module.StreamsCamerasModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StreamsCamerasModule.class)
public interface StreamsCamerasComponent {
    void inject(FragmentCamerasStreams fragment);
}
