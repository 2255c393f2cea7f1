/*
 * Country tab for video streams: keeps the parent's stored country and overrides only the title
 * and the new fragment.
 */
package com.oblaza.android.sectionscountry;

import androidx.fragment.app.Fragment;

public class SectionCamerasStreamsForCountry extends SectionCamerasAllForCountry {
    private static final long serialVersionUID = -6449860060051948950L;

    public SectionCamerasStreamsForCountry(final String country) {
        super(country);
    }

    @Override
    public String getTitle() {
        // A null country shows as "Video streams - null".
        return "Video streams - " + country;
    }

    @Override
    protected Fragment newFragment() {
        return new FragmentCamerasStreamsForCountry();
    }
}
