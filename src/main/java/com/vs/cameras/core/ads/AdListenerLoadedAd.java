/*
 * Listens to an interstitial while it loads and passes the result on. A successful load goes to
 * ControlAds.displayInterstitial together with the stored activity, dialog and follow-up action. A
 * failed load runs the follow-up action straight away, so either outcome reaches the action.
 */
package com.vs.cameras.core.ads;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AdListenerLoadedAd extends AdListener {

    private final FragmentActivity activity;
    private final String adMobInterstitialId;
    private final InterstitialAd interstitial;
    private final ListenerExecute listenerAfterInterstitial;
    private final DialogFragment dialogFragment;

    public AdListenerLoadedAd(FragmentActivity activity, String adMobInterstitialId, InterstitialAd interstitial, DialogFragment dialogFragment, ListenerExecute listenerAfterInterstitial) {
        this.activity = activity;
        this.adMobInterstitialId = adMobInterstitialId;
        this.interstitial = interstitial;
        this.listenerAfterInterstitial = listenerAfterInterstitial;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onAdLoaded() {
        ControlAds.displayInterstitial(activity, adMobInterstitialId , interstitial, listenerAfterInterstitial, dialogFragment);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The load error is not inspected, so every failure is handled the same way, and the
        // dialog is not dismissed here.
        ControlAds.executeAction(listenerAfterInterstitial);
    }
}
