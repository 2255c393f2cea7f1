package com.oblaza.cameras.di.component;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.cameras.di.module.AppModule;

import dagger.Component;

/**
 * What the app hands to every list's component: the cameras and the shared preferences.
 */
@Component(modules = AppModule.class)
public interface AppComponent {
    ListCameraOrGroup listCameraOrGroup();

    SharedPreferences sharedPreferences();
}
