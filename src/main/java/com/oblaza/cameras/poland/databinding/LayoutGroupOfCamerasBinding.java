/*
 * Binds the views of layout_group_of_cameras: inflate creates the root LinearLayout, and the
 * constructor looks up the header and the camera list by id once, so callers reach them as fields
 * instead of repeated lookups.
 */
package com.oblaza.cameras.poland.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblaza.cameras.poland.R;

/**
 * View binding of layout_group_of_cameras, written here as the Android Gradle plugin would generate it.
 */
public final class LayoutGroupOfCamerasBinding {
    private final LinearLayout rootView;
    public final LayoutGroupOfCamerasHeaderBinding groupOfCamerasHeader;
    public final ListView listViewCameras;

    private LayoutGroupOfCamerasBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The header view found by id is wrapped in its own binding, which in turn looks up its
        // subtitle text.
        this.groupOfCamerasHeader = LayoutGroupOfCamerasHeaderBinding.bind(rootView.findViewById(R.id.groupOfCamerasHeader));
        this.listViewCameras = rootView.findViewById(R.id.listViewCameras);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutGroupOfCamerasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than the parent, so the cast to
        // LinearLayout can hold; attaching is then done by hand.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_group_of_cameras, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutGroupOfCamerasBinding(root);
    }
}
