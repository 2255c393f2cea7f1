package com.oblaza.cameras.poland.databinding;

import android.view.View;
import android.widget.TextView;

import com.oblaza.cameras.poland.R;

/**
 * View binding of layout_group_of_cameras_header, written here as the Android Gradle plugin would generate it.
 */
public final class LayoutGroupOfCamerasHeaderBinding {
    public final TextView TextViewSearchFilterSubtitle;

    private LayoutGroupOfCamerasHeaderBinding(View rootView) {
        this.TextViewSearchFilterSubtitle = rootView.findViewById(R.id.TextViewSearchFilterSubtitle);
    }

    public static LayoutGroupOfCamerasHeaderBinding bind(View rootView) {
        return new LayoutGroupOfCamerasHeaderBinding(rootView);
    }
}
