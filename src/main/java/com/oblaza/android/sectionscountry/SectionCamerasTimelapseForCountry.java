package com.oblaza.android.sectionscountry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SectionCamerasTimelapseForCountry extends SectionCamerasAllForCountry {
    private static final long serialVersionUID = -6449860060051948950L;

    public SectionCamerasTimelapseForCountry(final String country) {
        super(country);
    }

    @Override
    public String getTitle() {
        return "Timelapse cameras - " + country;
    }

    @Override
    public Fragment createFragment() {
        final FragmentCamerasTimelapseForCountry fragment = new FragmentCamerasTimelapseForCountry();
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        fragment.setArguments(bundle);
        return fragment;
    }
}
