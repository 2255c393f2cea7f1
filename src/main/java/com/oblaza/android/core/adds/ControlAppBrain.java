/*
 * Starts the AppBrain ad library with the app's Application object.
 */
package com.oblaza.android.core.adds;

import android.app.Application;

import com.appbrain.AppBrain;

public final class ControlAppBrain {
    public static void initAppBrain(Application application) {
        AppBrain.init(application);
    }
}
