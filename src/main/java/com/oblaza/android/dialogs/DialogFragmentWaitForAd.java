package com.oblaza.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.InterstitialAd;
import com.oblaza.cameras.poland.R;
import com.vs.cameras.core.ads.AdListenerLoadedAd;
import com.vs.cameras.core.ads.ControlAds;
import com.vs.cameras.core.ads.ListenerExecute;

/**
 * Shown while the interstitial loads; the ad listeners dismiss it and run the listener.
 */
public class DialogFragmentWaitForAd extends DialogFragment {
    private String adMobInterstitialId;
    private ListenerExecute listenerAfterAd;

    /**
     * The ID and listener live only in fields, not in arguments. A dialog rebuilt after the
     * process is gone therefore has neither and closes itself.
     */
    public static void showDialogFragment(FragmentManager fragmentManager, String adMobInterstitialId, ListenerExecute listenerAfterAd) {
        DialogFragmentWaitForAd dialogFragment = new DialogFragmentWaitForAd();
        dialogFragment.adMobInterstitialId = adMobInterstitialId;
        dialogFragment.listenerAfterAd = listenerAfterAd;
        // kept through a rotation, so the ad that is loading still reaches this dialog and its listener
        dialogFragment.setRetainInstance(true);
        dialogFragment.show(fragmentManager, "DialogFragmentWaitForAd");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_wait_for_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listenerAfterAd == null) {
            // restored after the process was gone: the listener went with it
            dismiss();
        } else if (savedInstanceState == null) {
            // Runs only on first creation. After a rotation the retained dialog already has its ad
            // listener, and a second load would run the listener again.
            FragmentActivity activity = requireActivity();
            InterstitialAd interstitial = ControlAds.getInterstitialAd(adMobInterstitialId, activity);
            // The listener closes this dialog and runs listenerAfterAd whether the ad loads or
            // fails.
            interstitial.setAdListener(new AdListenerLoadedAd(activity, adMobInterstitialId, interstitial, this, listenerAfterAd));
        }
    }
}
