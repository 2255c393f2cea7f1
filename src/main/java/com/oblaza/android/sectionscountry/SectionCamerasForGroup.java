/*
 * Describes a tab listing the cameras of one group. The group name given to the constructor
 * appears in the title, and createFragment passes it to a new FragmentCamerasAllForGroup through
 * its arguments.
 */
package com.oblaza.android.sectionscountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblaza.android.common.Section;
import com.oblaza.android.sections.FragmentCamerasAllForGroup;
import com.oblaza.cameras.poland.R;

public class SectionCamerasForGroup implements Section {
    private static final long serialVersionUID = -6449860060051948950L;

    /**
     * Set once in the constructor and reused for both the title and each fragment's arguments.
     */
    private final String group;

    public SectionCamerasForGroup(final String group) {
        this.group = group;
    }

    @Override
    public String getTitle() {
        // For the group "North", the title reads "Cameras - North". A null group prints as "null".
        return "Cameras - " + group;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.layout_group_of_cameras, viewGroup, false);
    }

    /**
     * A new fragment and bundle are built on every call. The group goes in under the key "group".
     */
    @Override
    public Fragment createFragment() {
        final FragmentCamerasAllForGroup fragment = new FragmentCamerasAllForGroup();
        Bundle bundle = new Bundle();
        // Any fragment reading the group must use this same "group" key.
        bundle.putString("group", group);
        fragment.setArguments(bundle);
        return fragment;
    }
}
