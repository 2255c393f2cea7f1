/*
 * Country tab for timelapses: keeps the parent's stored country and overrides only the title and
 * the new fragment.
 */
package com.oblaza.android.sectionscountry;

import androidx.fragment.app.Fragment;

public class SectionCamerasTimelapseForCountry extends SectionCamerasAllForCountry {
    private static final long serialVersionUID = -6449860060051948950L;

    public SectionCamerasTimelapseForCountry(final String country) {
        super(country);
    }

    @Override
    public String getTitle() {
        // A null country shows as "Timelapse cameras - null".
        return "Timelapse cameras - " + country;
    }

    @Override
    protected Fragment newFragment() {
        return new FragmentCamerasTimelapseForCountry();
    }
}
