/*
 * Reads two ad settings from the context's default shared preferences, each with a fallback when
 * the key is unset.
 */
package com.vs.cameras.core.ads;

import android.content.Context;
import android.preference.PreferenceManager;

import com.oblaza.cameras.poland.R;

/**
 * The ad settings, kept in the app's shared preferences.
 */
public final class ControlAdSettings {
    public static final String KEY_ADMOB_INTERSTITIAL_ID = "adMobInterstitialId";
    public static final String KEY_DISABLE_ADMOB_INTERSTITIAL_ID = "disableAdMobInterstitialId";

    public static String getSettingsValueAdMobInterstitialId(Context context) {
        // Without a stored value the id falls back to the admob_interstitial_id string resource,
        // so an unset preference still yields an id.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_ADMOB_INTERSTITIAL_ID, context.getString(R.string.admob_interstitial_id));
    }

    public static boolean isSettingsValueDisableAdMobInterstitialId(Context context) {
        // A missing key reads as false, that is, not disabled.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_DISABLE_ADMOB_INTERSTITIAL_ID, false);
    }
}
