/*
 * Describes a tab of all cameras for one country. The country given to the constructor becomes
 * part of the title, and createFragment places it in the arguments of a fresh fragment under
 * "country". The country fragments read that same key in loadArguments.
 */
package com.oblaza.android.sectionscountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblaza.android.common.Section;
import com.oblaza.cameras.poland.R;

public class SectionCamerasAllForCountry implements Section {
    private static final long serialVersionUID = -6449860060051948950L;

    /**
     * Fixed at construction and used both in the title and in every fragment created.
     */
    protected final String country;

    public SectionCamerasAllForCountry(final String country) {
        this.country = country;
    }

    @Override
    public String getTitle() {
        // For the country "Poland", the title is "All cameras - Poland". A null country shows as
        // "null".
        return "All cameras - " + country;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.layout_group_of_cameras, viewGroup, false);
    }

    @Override
    public Fragment createFragment() {
        // Going through newFragment lets an override change the fragment type while the country
        // argument is still attached here.
        final Fragment fragment = newFragment();
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @return the fragment that lists the country's cameras, before it gets the country
     */
    protected Fragment newFragment() {
        return new FragmentCamerasAllForCountry();
    }
}
