/*
 * Static entry point for ads. initApplication prepares the ad SDKs for the process.
 * showCustomOnStartStatic checks a static flag, a crawler test, stored settings and a usage
 * counter, then either opens the wait-for-ad dialog or runs the pending action at once.
 * displayInterstitial and the two AdListener classes carry a loaded interstitial through showing
 * and closing to that same action. executeAction ends every path and reports errors from the
 * action instead of throwing them.
 */
package com.vs.cameras.core.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.vs.cameras.core.controls.ControlExceptions;
import com.oblaza.android.core.adds.ControlAppBrain;
import com.oblaza.android.dialogs.DialogFragmentWaitForAd;
import com.oblaza.android.library.util.ControlDevice;
import com.oblaza.android.library.util.ControlUsageCounter;

import java.util.Arrays;

public final class ControlAds {

    /**
     * When set, the interstitial on start is skipped and the action runs directly.
     */
    public static boolean disableInterstitialWhenLinkToCamera = false;

    /**
     * AppBrain setup and the consent preference write run first. The Mobile Ads SDK is started
     * only when an AdMob interstitial id is configured; with a null or empty id it is left
     * uninitialized.
     */
    public static void initApplication(Application application) {
        ControlAppBrain.initAppBrain(application);
        initSmaato(application);
        Context context = application.getApplicationContext();
        final String adMobInterstitialId = ControlAdSettings.getSettingsValueAdMobInterstitialId(context);
        if (adMobInterstitialId != null && ! adMobInterstitialId.isEmpty()) {
            MobileAds.initialize(context, initializationStatus -> {
            });
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("A775A6C216F4479E929493E2503AA08C")).build());
        }

    }

    /**
     * Writes IABTCF_gdprApplies as "0" into the default shared preferences, where consent-aware
     * SDKs read the IAB TCF value. commit writes synchronously, so the value is stored before
     * initApplication goes on to the ad SDKs.
     */
    private static void initSmaato(Application application) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor edit = prefs.edit();
        edit.putString("IABTCF_gdprApplies", "0");

        edit.commit();

    }


    /**
     * Shows the wait-for-ad dialog on start if allowed, otherwise runs the listener directly.
     */
    public static void showCustomOnStartStatic(final FragmentActivity activity, final ListenerExecute customInterstitialListener) {

        // Every early exit still runs the action, so the caller's continuation is not lost. The
        // static flag and the crawler check are tested before any settings are read.
        if (disableInterstitialWhenLinkToCamera || ControlDevice.isCrawler()) {
            executeAction(customInterstitialListener);
            return;
        }

        final String adMobInterstitialId = ControlAdSettings.getSettingsValueAdMobInterstitialId(activity);
        if (ControlAdSettings.isSettingsValueDisableAdMobInterstitialId(activity)) {
            executeAction(customInterstitialListener);
            return;
        }

        // The usage counter stored under SHOW_INTERSTITIAL_ON_START, with the value 5, decides
        // whether this start may show an ad. When it returns false, the action runs at once.
        boolean callCustomInterstitial =
                ControlUsageCounter.isInNMinutes(
                        activity,
                        SHOW_INTERSTITIAL_ON_START, 5);
        if (callCustomInterstitial) {

            boolean interstitialShown = initAd(activity,
                    adMobInterstitialId, callCustomInterstitial, customInterstitialListener, callCustomInterstitial);
            // If initAd did not open the dialog (blank id, or an exception while showing it), the
            // action runs here. If it did open the dialog, the action was handed to the dialog
            // instead.
            if (!interstitialShown) {

                executeAction(customInterstitialListener);
            }
        }
        else
        {
            executeAction(customInterstitialListener);
        }

    }

    /**
     * Uses its own key, so rewarded-ad timing is counted separately from the interstitial on
     * start.
     */
    public static boolean isShowRewardedAdsCall(Context context){
        return ControlUsageCounter.isInNMinutesWithoutChange(context, SHOW_REWARDED_AD_ON_START, 590);
    }

    public final static String SHOW_INTERSTITIAL_ON_START = "ShowInterstitialOnStart";
    public final static String SHOW_REWARDED_AD_ON_START = "ShowRewardedAdOnStart";

    /**
     * A null listener does nothing. Any exception from the action goes to ControlExceptions, not
     * to the caller, so the ad callbacks that end here do not fail because of it.
     */
    public static void executeAction(ListenerExecute listenerExecute) {
        try {
            if (listenerExecute != null) {
                listenerExecute.execute();
            }
        } catch (Exception ex) {
            ControlExceptions.showThrowable(ex);
        }
    }

    /**
     * @return      true, if the wait-for-ad dialog was shown
     */
    private static boolean initAd(FragmentActivity activity, final String adMobInterstitialId, boolean callCustomInterstitial, ListenerExecute afterInterstitial, boolean checkedInNMinutes) {
        boolean interstitialShown = false;

        // A null or whitespace-only id means there is no ad unit, so false is returned and the
        // caller runs the action itself. The id is trimmed before it is passed on.
        if (adMobInterstitialId != null && !adMobInterstitialId.trim().isEmpty()) {

            if (callCustomInterstitial) {
                try {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    DialogFragmentWaitForAd.showDialogFragment(fragmentManager, adMobInterstitialId.trim(), afterInterstitial);
                    interstitialShown = true;
                } catch (Exception ex) {
                    ControlExceptions.showThrowable(ex);
                }
            }
        }

        return interstitialShown;
    }

    /**
     * Shows the interstitial if it is loaded, otherwise dismisses the dialog and runs the listener.
     */
    public static void displayInterstitial(final FragmentActivity activity, final String adMobInterstitialId, InterstitialAd interstitial, final ListenerExecute listenerAfterAd, DialogFragment dialogFragment) {

        // isLoaded guards against showing an ad that is still loading. In that case the dialog, if
        // any, is closed and the action runs without an ad.
        if (interstitial != null && interstitial.isLoaded()) {

            // Replaces any earlier listener, so the close of this ad is handled by
            // AdListenerClosedAd, which then runs the action.
            interstitial.setAdListener(new AdListenerClosedAd(listenerAfterAd, activity, adMobInterstitialId, dialogFragment));
            interstitial.show();

        } else {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            executeAction(listenerAfterAd);
        }
    }

    private static void executeAction(ActionExecute listener) {

        try {
            if (listener != null) {
                listener.execute();
            }
        } catch (Exception ex) {
            ControlExceptions.showThrowable(ex);
        }
    }

    public static InterstitialAd getInterstitialAd(String adMobInterstitialId, FragmentActivity activity) {

        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        Bundle extras = new Bundle();
        // The "npa" extra set to "1" asks AdMob for non-personalized ads for users detected in the
        // EU.
        if (ControlConsentInformation.isInEU(activity)) {
            extras.putString("npa", "1");
        }
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

        extras.putString("max_ad_content_rating", "G");

        final AdRequest adRequest = adRequestBuilder
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        // A new ad object is built on each call. loadAd only starts loading, so the returned ad is
        // usually not loaded yet, which is why displayInterstitial checks isLoaded.
        final InterstitialAd nextInterstitialAd = new InterstitialAd(activity);


        nextInterstitialAd.setAdUnitId(adMobInterstitialId);


        nextInterstitialAd.loadAd(adRequest);

        return nextInterstitialAd;
    }

    /**
     * Returns an AppBrain builder for the pause placement without showing anything; the caller
     * decides when to show it.
     */
    public static InterstitialBuilder getInterstitialAppBrainAd(FragmentActivity activity) {

        final InterstitialBuilder adBuilder = InterstitialBuilder.create();

        adBuilder.setAdId(AdId.PAUSE);

        return adBuilder;
    }

    public static boolean initOrShow(Activity activity, boolean debug, ListenerExecute executeAfterAd) {

        return false;
    }
}
