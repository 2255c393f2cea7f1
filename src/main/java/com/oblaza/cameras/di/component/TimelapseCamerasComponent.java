/*
 * Dagger component that injects the timelapse tab from its module and the objects AppComponent
 * exposes.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasTimelapse;
import com.oblaza.cameras.di.module.TimelapseCamerasModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TimelapseCamerasModule.class)
public interface TimelapseCamerasComponent {
    void inject(FragmentCamerasTimelapse fragment);
}
