/*
 * Shows camera records as two-line rows built from simple_list_item_2, reading each record from
 * the presenter through the base adapter.
 */
package com.oblaza.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

/**
 * Rows of cameras: the name, and the group below it.
 */
public class ListAdapterCamerasList extends AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> {
    public ListAdapterCamerasList(PresenterCamerasList<CameraDescriptionNameAndGroup> presenter) {
        super(presenter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views come from this adapter, so they already contain text1 and text2.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // Not null-checked: the presenter must hold a record at every position below its count.
        CameraDescriptionNameAndGroup camera = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(camera.name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(camera.group);
        return view;
    }
}
