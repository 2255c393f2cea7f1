/*
 * Dagger module behind AppComponent, holding the application and one camera list that is read from
 * the asset when the module is built.
 */
package com.oblaza.cameras.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.oblaza.android.cameras.ListCameraOrGroup;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application application;
    private final ListCameraOrGroup listCameraOrGroup;

    public AppModule(Application application) {
        this.application = application;
        this.listCameraOrGroup = new ListCameraOrGroup(application);
    }

    @Provides
    ListCameraOrGroup provideListCameraOrGroup() {
        // Returns the same instance on every call, so all components share one list.
        return listCameraOrGroup;
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        // The app's default preferences, the same store ControlUsageCounter uses.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
