package com.oblaza.android.library.util;

import android.app.ActivityManager;

public final class ControlDevice {
    /**
     * @return true, if a test crawler (monkey) drives the device
     */
    public static boolean isCrawler() {
        return ActivityManager.isUserAMonkey();
    }
}
