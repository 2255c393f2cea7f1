/*
 * Drives the launcher, country and group screens under Robolectric on the app's bundled cameras,
 * checking tab titles, list headers, rows and the intent a click starts. Clicks pass through the
 * ad gate, so the main looper is idled before the started activity is read. Favourites live in the
 * default shared preferences and carry over to a newly built launcher.
 */
package com.oblaza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblaza.cameras.poland.R;
import com.vs.cameras.cameras.impl.ControlNoImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The browsing jobs, run from the app's screens as a user would, on the bundled camera data.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Prefix of every url the bundled cameras open; assertions add only the camera's path.
     */
    private static final String CAMS = "https://webcams.example.org/";

    @Test
    public void launcherShowsTheSixTabsAndEveryCamera() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        ListView all = showTab(activity, 0);
        assertEquals(Arrays.asList("All cameras", "Countries", "Favorites", "Groups", "Video streams", "Timelapse cameras"), titles(activity));
        // The header counts the rows the tab lists: seven cameras in all.
        assertEquals("Found 7 results", header(all));
        assertEquals(Arrays.asList("Krakow Main Square", "Gdansk Long Market", "Zakopane Kasprowy Wierch", "Sopot Pier",
                "Prague Old Town Square", "Snezka", "Ruegen Binz Beach"), rows(all));
        // After launch the default preferences hold the consent flag as the string 0, and the
        // no-image bitmap exists.
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(activity).getString("IABTCF_gdprApplies", null));
        assertNotNull(ControlNoImage.getBitmapNoImage());
        System.out.println("Tabs: " + titles(activity) + "\n" + titles(activity).get(0) + " - " + header(all) + ": " + rows(all));
    }

    @Test
    public void allCamerasTabOpensTheCamera() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        // Row 3 is Sopot Pier, so its plain camera url opens in a view intent.
        Intent intent = click(activity, showTab(activity, 0), 3);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CAMS + "sopot-pier", intent.getDataString());
    }

    @Test
    public void countriesTabOpensTheCountryScreen() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        ListView countries = showTab(activity, 1);
        assertEquals(Arrays.asList("Poland", "Czechia", "Germany"), rows(countries));
        // Row 1 is Czechia: a country row opens the country screen with its name in the data
        // extra.
        Intent intent = click(activity, countries, 1);
        assertEquals(ActivityCamerasForCountry.class.getName(), intent.getComponent().getClassName());
        assertEquals("Czechia", intent.getStringExtra("data"));
    }

    @Test
    public void countryScreenListsAndOpensOnlyThatCountry() {
        // The country comes from the data extra, and each tab title gets it appended.
        FragmentActivity activity = Robolectric.buildActivity(ActivityCamerasForCountry.class,
                new Intent().putExtra("data", "Poland")).setup().get();
        assertEquals(Arrays.asList("All cameras - Poland", "Groups - Poland", "Video streams - Poland", "Timelapse cameras - Poland"), titles(activity));
        ListView all = showTab(activity, 0);
        assertEquals("Found 4 results", header(all));
        assertEquals(CAMS + "gdansk-long-market", click(activity, all, 1).getDataString());
        ListView groups = showTab(activity, 1);
        assertEquals(Arrays.asList("Cities", "Mountains", "Beaches"), rows(groups));
        // A group row, like a country row, hands on only its name.
        assertEquals("Beaches", click(activity, groups, 2).getStringExtra("data"));
        ListView streams = showTab(activity, 2);
        // Only the two Polish cameras that have a stream are listed, and a click opens the stream
        // url.
        assertEquals(Arrays.asList("Krakow Main Square", "Zakopane Kasprowy Wierch"), rows(streams));
        assertEquals(CAMS + "kasprowy-wierch/live.m3u8", click(activity, streams, 1).getDataString());
        ListView timelapses = showTab(activity, 3);
        assertEquals(Arrays.asList("Gdansk Long Market", "Zakopane Kasprowy Wierch"), rows(timelapses));
        assertEquals(CAMS + "gdansk-long-market/timelapse.mp4", click(activity, timelapses, 0).getDataString());
    }

    @Test
    public void groupsTabOpensTheGroupScreenWhichOpensItsCameras() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        ListView groups = showTab(activity, 3);
        assertEquals(Arrays.asList("Cities", "Mountains", "Beaches"), rows(groups));
        Intent intent = click(activity, groups, 0);
        assertEquals(ActivityCamerasForGroup.class.getName(), intent.getComponent().getClassName());

        // Built from the very intent the click started, so the group name arrives through the same
        // extra.
        FragmentActivity group = Robolectric.buildActivity(ActivityCamerasForGroup.class, intent).setup().get();
        ListView cameras = showTab(group, 0);
        assertEquals(Arrays.asList("Cameras - Cities"), titles(group));
        // The Cities group spans countries: the Prague camera joins the two Polish ones.
        assertEquals("Found 3 results", header(cameras));
        assertEquals(Arrays.asList("Krakow Main Square", "Gdansk Long Market", "Prague Old Town Square"), rows(cameras));
        assertEquals(CAMS + "prague-old-town", click(group, cameras, 2).getDataString());
    }

    @Test
    public void streamAndTimelapseTabsOpenTheirUrls() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        ListView streams = showTab(activity, 4);
        // Only cameras with a stream url are listed, kept in the order of the all-cameras tab.
        assertEquals(Arrays.asList("Krakow Main Square", "Zakopane Kasprowy Wierch", "Prague Old Town Square", "Ruegen Binz Beach"), rows(streams));
        assertEquals(CAMS + "binz-beach/live.m3u8", click(activity, streams, 3).getDataString());
        ListView timelapses = showTab(activity, 5);
        assertEquals(Arrays.asList("Gdansk Long Market", "Zakopane Kasprowy Wierch", "Snezka"), rows(timelapses));
        assertEquals(CAMS + "snezka/timelapse.mp4", click(activity, timelapses, 2).getDataString());
    }

    @Test
    public void longPressMarksAndUnmarksFavoritesWhichOutliveTheScreen() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        // No favourites are stored before the first long press.
        assertEquals("Found 0 results", header(showTab(activity, 2)));
        // Marks Sopot Pier and Gdansk Long Market from the all-cameras tab and Krakow Main Square
        // from the streams tab.
        longPress(showTab(activity, 0), 3);
        longPress(showTab(activity, 0), 1);
        longPress(showTab(activity, 4), 0);
        // Favourites come back in the all-cameras order, not the order they were pressed.
        ListView favorites = showTab(activity, 2);
        assertEquals(Arrays.asList("Krakow Main Square", "Gdansk Long Market", "Sopot Pier"), rows(favorites));
        assertEquals(CAMS + "gdansk-long-market", click(activity, favorites, 1).getDataString());
        // A second long press on Gdansk Long Market unmarks it again.
        longPress(showTab(activity, 0), 1);

        // A fresh launcher reads the same preferences, so the two favourites remain.
        ActivityMain restarted = Robolectric.setupActivity(ActivityMain.class);
        favorites = showTab(restarted, 2);
        assertEquals("Found 2 results", header(favorites));
        assertEquals(Arrays.asList("Krakow Main Square", "Sopot Pier"), rows(favorites));
        // Long-pressing a row of the favourites tab unmarks it, and the open list drops the row
        // without reshowing the tab.
        longPress(favorites, 0);
        assertEquals(Arrays.asList("Sopot Pier"), rows(favorites));
    }

    static List<String> titles(FragmentActivity activity) {
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.pagerSections)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        return titles;
    }

    /** Shows the tab at the position and returns its list. */
    public static ListView showTab(FragmentActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.pagerSections)).setCurrentItem(position);
        // Idling the main looper lets the pager attach the tab's fragment first.
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the page by the tag FragmentPagerAdapter gives its fragments,
        // android:switcher:<pager id>:<position>, so this relies on the pager using that scheme.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerSections + ":" + position)
                .requireView().findViewById(R.id.listViewCameras);
    }

    static String header(ListView list) {
        // The header sits under the same parent as the list and holds the count text.
        return ((TextView) ((View) list.getParent()).findViewById(R.id.TextViewSearchFilterSubtitle)).getText().toString();
    }

    /** The first line of each row, as shown. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with no view to reuse, so rows off screen are read too.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        }
        return rows;
    }

    /** Clicks the row, lets the ad gate run and returns the activity it started. */
    static Intent click(FragmentActivity activity, ListView list, int row) {
        // The position doubles as the id, matching the adapter's getItemId.
        list.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent from the queue, and is null when nothing
        // was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void longPress(ListView list, int row) {
        // Calls the list's long-press listener directly; the fragment's listener passes only the
        // position on, so a null view is enough.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
    }
}
