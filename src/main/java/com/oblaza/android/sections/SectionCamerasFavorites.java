/*
 * Describes the "Favorites" tab. It reuses the group-of-cameras layout, and each call to
 * createFragment returns a new FragmentCamerasFavorites.
 */
package com.oblaza.android.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblaza.android.common.Section;
import com.oblaza.cameras.poland.R;

public class SectionCamerasFavorites implements Section {
    private static final long serialVersionUID = -6449860060051948950L;
    @Override public String getTitle() {
        return "Favorites";
    }
    @Override public View createView(
            LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Inflated without attaching, so adding the returned view to viewGroup is left to the
        // caller.
        return layoutInflater.inflate(R.layout.layout_group_of_cameras, viewGroup, false);
    }
    @Override public Fragment createFragment() {
        return new FragmentCamerasFavorites();
    }
}
