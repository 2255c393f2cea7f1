/*
 * Dagger component that injects the groups-per-country tab from its module plus AppComponent's
 * shared list and preferences.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry;
import com.oblaza.cameras.di.module.GroupsForCountryModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = GroupsForCountryModule.class)
public interface GroupsForCountryComponent {
    void inject(FragmentCamerasGroupsForCountry fragment);
}
