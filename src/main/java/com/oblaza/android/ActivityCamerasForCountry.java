/*
 * Builds the country screen's tabs from a single country name; ActivitySections turns the returned
 * array into pages.
 */
package com.oblaza.android;

import com.oblaza.android.common.Section;
import com.oblaza.android.sectionscountry.SectionCamerasAllForCountry;
import com.oblaza.android.sectionscountry.SectionCamerasGroupsForCountry;
import com.oblaza.android.sectionscountry.SectionCamerasStreamsForCountry;
import com.oblaza.android.sectionscountry.SectionCamerasTimelapseForCountry;

/**
 * The cameras, groups, video streams and timelapses of the country named in the extra "data".
 */
public class ActivityCamerasForCountry extends ActivitySections {
    @Override
    protected Section[] getSections() {
        // If the extra is absent, the country is null and every section receives null.
        String country = getIntent().getStringExtra("data");
        // Array order is tab order: all cameras, then groups, streams and timelapses.
        return new Section[]{new SectionCamerasAllForCountry(country), new SectionCamerasGroupsForCountry(country),
                new SectionCamerasStreamsForCountry(country), new SectionCamerasTimelapseForCountry(country)};
    }
}
