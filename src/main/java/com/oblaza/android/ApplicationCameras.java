/*
 * Runs once per process, before any activity: builds the app-wide dependency graph, then starts
 * the ad and no-image controls.
 */
package com.oblaza.android;

import android.app.Application;

import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerAppComponent;
import com.oblaza.cameras.di.module.AppModule;
import com.vs.cameras.cameras.impl.ControlNoImage;
import com.vs.cameras.core.ads.ControlAds;

public class ApplicationCameras extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppModule reads the camera asset here, so a missing or unreadable asset stops startup.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        ControlAds.initApplication(this);
        ControlNoImage.init(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
