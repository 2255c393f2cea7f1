/*
 * Dagger component that injects the per-country timelapse tab from its module plus AppComponent's
 * shared camera list and preferences.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasTimelapseForCountry;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TimelapseCamerasForCountryModule.class)
public interface TimelapseCamerasForCountryComponent {
    void inject(FragmentCamerasTimelapseForCountry fragment);
}
