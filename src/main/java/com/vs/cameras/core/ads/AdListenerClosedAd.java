/*
 * Listens to an interstitial while it is shown and, when the user closes it, runs the action that
 * was waiting for the ad. If a wait-for-ad dialog is attached, its label switches to the proceed
 * text and the dialog is dismissed before the action runs. Without a dialog, the action runs
 * directly. Open and load events are ignored.
 */
package com.vs.cameras.core.ads;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.roundview.RoundTextView;
import com.google.android.gms.ads.AdListener;
import com.vs.cameras.core.controls.ControlExceptions;
import com.oblaza.cameras.poland.R;

public class AdListenerClosedAd extends AdListener {

    private final ListenerExecute listenerAfterAd;
    private final FragmentActivity activity;
    private final String adMobInterstitialId;
    private final DialogFragment dialogFragment;

    public AdListenerClosedAd(ListenerExecute listenerAfterAd, FragmentActivity activity, String adMobInterstitialId, DialogFragment dialogFragment) {
        this.listenerAfterAd = listenerAfterAd;
        this.activity = activity;
        this.adMobInterstitialId = adMobInterstitialId;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        // Both branches end in ControlAds.executeAction, so the action runs once per close, and
        // any exception it throws is reported rather than rethrown.
        if (dialogFragment != null) {
            // The label is looked up in the dialog's view, so the dialog must still have its view
            // when the ad closes.
            RoundTextView roundTextView = dialogFragment.getView().findViewById(R.id.TextViewIdWaitForAd);
            roundTextView.setText(roundTextView.getResources().getString(R.string.proceed_to_camera));
           dismissNow();

        } else {
            ControlAds.executeAction(listenerAfterAd);
        }
    }

    private void dismissNow() {
        dialogFragment.dismiss();
        ControlAds.executeAction(listenerAfterAd);
    }

    private void dismissLater() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                } catch (Exception e) {
                    ControlExceptions.showThrowable(e);
                }
                try {
                    ControlAds.executeAction(listenerAfterAd);
                } catch (Exception ex) {
                    ControlExceptions.showThrowable(ex);
                }
            }
        }, 500);
    }

    @Override
    public void onAdLoaded() {
    }

}
