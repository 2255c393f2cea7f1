package com.oblaza.android.sectionscountry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SectionCamerasGroupsForCountry extends SectionCamerasAllForCountry {
    private static final long serialVersionUID = -6449860060051948950L;

    public SectionCamerasGroupsForCountry(final String country) {
        super(country);
    }

    @Override
    public String getTitle() {
        return "Groups - " + country;
    }

    @Override
    public Fragment createFragment() {
        final FragmentCamerasGroupsForCountry fragment = new FragmentCamerasGroupsForCountry();
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        fragment.setArguments(bundle);
        return fragment;
    }
}
