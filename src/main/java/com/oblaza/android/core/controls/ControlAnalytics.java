package com.oblaza.android.core.controls;

import android.util.Log;

/**
 * Writes the app's events to the log; no analytics service is bound.
 */
public final class ControlAnalytics {
    public static void logEvent(String event, String value) {
        Log.i("ControlAnalytics", event + ": " + value);
    }
}
