/*
 * Country tab for groups: keeps the parent's stored country and overrides only the title and the
 * fragment it creates.
 */
package com.oblaza.android.sectionscountry;

import androidx.fragment.app.Fragment;

public class SectionCamerasGroupsForCountry extends SectionCamerasAllForCountry {
    private static final long serialVersionUID = -6449860060051948950L;

    public SectionCamerasGroupsForCountry(final String country) {
        super(country);
    }

    @Override
    public String getTitle() {
        // A null country shows as "Groups - null".
        return "Groups - " + country;
    }

    @Override
    protected Fragment newFragment() {
        return new FragmentCamerasGroupsForCountry();
    }
}
