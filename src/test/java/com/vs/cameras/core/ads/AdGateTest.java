/*
 * Tests how ControlAds decides whether opening a camera waits for an interstitial behind a dialog
 * tagged "DialogFragmentWaitForAd" or calls the open callback at once, all on a Robolectric
 * ActivityMain. Each test passes opened::incrementAndGet as that callback and reads results from
 * the fragment manager, the started intents and the main looper, which must be idled before posted
 * ad loads answer. ShadowCrawler.crawler and ControlAds.disableInterstitialWhenLinkToCamera are
 * static switches that resetSwitches clears after every test. Further tests check the ad request
 * extras, start-up initialisation, rewarded-ad timing and the no-image bitmap.
 */
package com.vs.cameras.core.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.appbrain.AppBrain;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.oblaza.android.ActivityMain;
import com.oblaza.android.AppJobsTest;
import com.oblaza.cameras.poland.R;
import com.vs.cameras.cameras.impl.ControlNoImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdGateTest.ShadowCrawler.class)
public class AdGateTest {
    /**
     * JUnit builds a new test instance per test method, so every test gets a freshly set-up
     * activity and empty preferences state from that point.
     */
    private final ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
    /**
     * Counts how often a camera-open callback ran; open() and direct ControlAds calls pass
     * opened::incrementAndGet, while the tab click in the first test does not.
     */
    private final AtomicInteger opened = new AtomicInteger();

    @After
    public void resetSwitches() {
        ControlAds.disableInterstitialWhenLinkToCamera = false;
        ShadowCrawler.crawler = false;
    }

    /** A crawler driving the device, as ActivityManager tells it. */
    @Implements(ActivityManager.class)
    public static class ShadowCrawler extends ShadowActivityManager {
        static boolean crawler;

        @Implementation
        protected static boolean isUserAMonkey() {
            return crawler;
        }
    }

    /**
     * Stores now minus the given minutes, e.g. 4 gives now minus 240000 ms; commit() writes
     * synchronously, so the next ControlAds read sees it.
     */
    private void storeMinutesAgo(String key, int minutes) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong(key, System.currentTimeMillis() - Duration.ofMinutes(minutes).toMillis()).commit();
    }

    /**
     * Returns the wait dialog, or null when ControlAds opened the camera directly;
     * executePendingTransactions makes a just-committed dialog findable by tag.
     */
    private DialogFragment open() {
        ControlAds.showCustomOnStartStatic(activity, opened::incrementAndGet);
        activity.getSupportFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogFragmentWaitForAd");
    }

    @Test
    public void firstClickShowsTheAdThenTheCameraAndNextClicksWithinFiveMinutesOpenDirectly() {
        AppJobsTest.showTab(activity, 0).performItemClick(null, 0, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogFragmentWaitForAd");
        TextView wait = dialog.requireView().findViewById(R.id.TextViewIdWaitForAd);
        assertEquals(activity.getString(R.string.wait_for_ad), wait.getText().toString());
        // Nothing is started yet: the camera waits until the posted ad load is handled.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the looper delivers the load result, which changes the text, dismisses the
        // dialog and starts an ACTION_VIEW intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.proceed_to_camera), wait.getText().toString());
        assertFalse(dialog.isAdded());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // Four minutes since the last interstitial is inside the five-minute window, so no dialog
        // and the callback runs; at five minutes the dialog returns and the callback waits,
        // leaving the count at 1.
        storeMinutesAgo(ControlAds.SHOW_INTERSTITIAL_ON_START, 4);
        assertNull(open());
        assertEquals(1, opened.get());
        storeMinutesAgo(ControlAds.SHOW_INTERSTITIAL_ON_START, 5);
        assertNotNull(open());
        assertEquals(1, opened.get());
    }

    @Test
    public void settingCrawlerLinkSwitchOrEmptyIdOpensTheCameraDirectly() {
        // Each bypass is set alone, since clear() drops the previous preference, and each open()
        // must run the callback without a dialog, giving 4 calls.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(ControlAdSettings.KEY_DISABLE_ADMOB_INTERSTITIAL_ID, true).commit();
        assertNull(open());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear()
                .putString(ControlAdSettings.KEY_ADMOB_INTERSTITIAL_ID, " ").commit();
        assertNull(open());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        ShadowCrawler.crawler = true;
        assertNull(open());
        ShadowCrawler.crawler = false;
        ControlAds.disableInterstitialWhenLinkToCamera = true;
        assertNull(open());
        assertEquals(4, opened.get());
    }

    @Test
    public void rotationWhileTheAdLoadsStillOpensTheCameraAndADialogRestoredWithoutItsActionCloses() {
        // A separate controller keeps the shared activity from being recreated.
        ActivityController<ActivityMain> rotated = Robolectric.buildActivity(ActivityMain.class).setup();
        ControlAds.showCustomOnStartStatic(rotated.get(), opened::incrementAndGet);
        rotated.get().getSupportFragmentManager().executePendingTransactions();
        Bundle state = new Bundle();
        // Recreating before idling makes the load answer arrive after rotation; the callback still
        // runs once and no dialog is left.
        rotated.saveInstanceState(state).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, opened.get());
        assertNull(rotated.get().getSupportFragmentManager().findFragmentByTag("DialogFragmentWaitForAd"));

        // An activity rebuilt from the saved state gets the dialog back without its callback, and
        // the dialog removes itself once the looper runs.
        ActivityMain restored = Robolectric.buildActivity(ActivityMain.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("DialogFragmentWaitForAd"));
    }

    @Test
    public void adThatFailsToLoadOrIsNotLoadedOpensTheCamera() {
        // loadAd is never called, so isLoaded() stays false.
        InterstitialAd notLoaded = new InterstitialAd(activity);
        new AdListenerLoadedAd(activity, "id", notLoaded, null, opened::incrementAndGet).onAdFailedToLoad(new LoadAdError());
        assertEquals(1, opened.get());
        DialogFragment dialog = new DialogFragment();
        dialog.showNow(activity.getSupportFragmentManager(), "wait");
        // With an unloaded ad, displayInterstitial still opens the camera and dismisses the dialog
        // once the looper runs.
        ControlAds.displayInterstitial(activity, "id", notLoaded, opened::incrementAndGet, dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, opened.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void interstitialIsRatedGAndNonPersonalisedInTheEU() {
        Bundle outside = ControlAds.getInterstitialAd("id", activity).adRequest.networkExtras.get(AdMobAdapter.class);
        assertEquals("G", outside.getString("max_ad_content_rating"));
        assertNull(outside.getString("npa"));
        // Switching the qualifiers to a German locale makes the request add "npa" = "1" while
        // keeping the "G" rating.
        RuntimeEnvironment.setQualifiers("de-rDE");
        Bundle extras = ControlAds.getInterstitialAd("id", activity).adRequest.networkExtras.get(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));
        assertEquals("G", extras.getString("max_ad_content_rating"));
    }

    @Test
    public void startUpInitialisesTheAdServicesOnlyWithAnInterstitialId() {
        Application application = RuntimeEnvironment.getApplication();
        // Application start-up has already run ControlAds.initApplication, which set up both ad
        // services and the test device id.
        assertEquals(application, AppBrain.initializedWith);
        assertTrue(MobileAds.initialized);
        assertEquals("A775A6C216F4479E929493E2503AA08C", MobileAds.requestConfiguration.testDeviceIds.get(0));
        // Resetting the flag first shows that an empty interstitial id makes initApplication skip
        // MobileAds.
        MobileAds.initialized = false;
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(ControlAdSettings.KEY_ADMOB_INTERSTITIAL_ID, "").commit();
        ControlAds.initApplication(application);
        assertFalse(MobileAds.initialized);
    }

    @Test
    public void rewardedAdsAreDueEvery590MinutesWithoutStoring() {
        // Two true answers in a row with nothing stored show that the check itself stores no
        // timestamp; 589 minutes ago is not yet due and 590 is.
        assertTrue(ControlAds.isShowRewardedAdsCall(activity));
        assertTrue(ControlAds.isShowRewardedAdsCall(activity));
        storeMinutesAgo(ControlAds.SHOW_REWARDED_AD_ON_START, 589);
        assertFalse(ControlAds.isShowRewardedAdsCall(activity));
        storeMinutesAgo(ControlAds.SHOW_REWARDED_AD_ON_START, 590);
        assertTrue(ControlAds.isShowRewardedAdsCall(activity));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noImagePlaceholderIsDrawnIntoABitmapOfItsSize() {
        ControlNoImage.init(activity);
        Bitmap bitmap = ControlNoImage.getBitmapNoImage();
        assertEquals(ControlNoImage.getDrawableNoImage().getIntrinsicWidth(), bitmap.getWidth());
        assertEquals(ControlNoImage.getDrawableNoImage().getIntrinsicHeight(), bitmap.getHeight());
        // Pixel (1, 1) must be opaque light grey in ARGB.
        assertEquals(0xFFDDDDDD, bitmap.getPixel(1, 1));
    }
}
