// Stand-in for the AppBrain SDK (not served by Maven Central): its initialisation.
package com.appbrain;

import android.content.Context;

public class AppBrain {
    public static Context initializedWith;

    public static void init(Context context) {
        // Only keeps the application context for tests to read; unlike the SDK, nothing is set up.
        initializedWith = context.getApplicationContext();
    }
}
