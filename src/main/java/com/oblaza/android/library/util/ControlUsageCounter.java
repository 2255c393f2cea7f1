package com.oblaza.android.library.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Remembers, in the shared preferences, when something was last done.
 */
public final class ControlUsageCounter {

    /**
     * @return true, if the time stored under the key is at least the given minutes ago or absent; then now is stored
     */
    public static boolean isInNMinutes(Context context, String key, int minutes) {
        boolean inNMinutes = isInNMinutesWithoutChange(context, key, minutes);
        if (inNMinutes) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, System.currentTimeMillis()).apply();
        }
        return inNMinutes;
    }

    public static boolean isInNMinutesWithoutChange(Context context, String key, int minutes) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return !preferences.contains(key)
                || System.currentTimeMillis() - preferences.getLong(key, 0) >= minutes * 60_000L;
    }
}
