/*
 * Dagger module that supplies the ViewGroupsForCountry given to its constructor, for the injected
 * constructor of PresenterGroupsForCountry to use.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsForCountryModule {
    private final ViewGroupsForCountry view;

    public GroupsForCountryModule(ViewGroupsForCountry view) {
        this.view = view;
    }

    @Provides
    ViewGroupsForCountry provideView() {
        return view;
    }
}
