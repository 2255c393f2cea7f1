/*
 * Dagger component that injects the group cameras tab, combining its module with AppComponent's
 * list and preferences.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasAllForGroup;
import com.oblaza.cameras.di.module.CamerasForGroupModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasForGroupModule.class)
public interface CamerasForGroupComponent {
    void inject(FragmentCamerasAllForGroup fragment);
}
