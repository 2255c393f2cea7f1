package com.oblaza.android.sectionscountry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SectionCamerasStreamsForCountry extends SectionCamerasAllForCountry {
    private static final long serialVersionUID = -6449860060051948950L;

    public SectionCamerasStreamsForCountry(final String country) {
        super(country);
    }

    @Override
    public String getTitle() {
        return "Video streams - " + country;
    }

    @Override
    public Fragment createFragment() {
        final FragmentCamerasStreamsForCountry fragment = new FragmentCamerasStreamsForCountry();
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        fragment.setArguments(bundle);
        return fragment;
    }
}
