/*
 * Turns the subclass's sections into a swipeable pager whose adapter answers count, fragment and
 * title from one array fetched in onCreate.
 */
package com.oblaza.android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblaza.android.common.Section;
import com.oblaza.cameras.poland.R;

/**
 * A screen of tabs, one a section; only the shown tab's fragment is resumed.
 */
public abstract class ActivitySections extends FragmentActivity {

    /**
     * Called once per onCreate, after setContentView; its order fixes the page positions.
     */
    protected abstract Section[] getSections();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sections);
        final Section[] sections = getSections();
        ViewPager viewPager = findViewById(R.id.pagerSections);
        // Under this behaviour the pages beside the shown one stay at most started, so onResume
        // marks the moment a tab becomes current.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return sections.length;
            }

            @Override
            public Fragment getItem(int position) {
                // The pager asks only for positions it holds no fragment for, so each call should
                // build a new one.
                return sections[position].createFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return sections[position].getTitle();
            }
        });
    }
}
