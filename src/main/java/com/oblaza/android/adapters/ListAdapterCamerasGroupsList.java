/*
 * Shows string rows, such as group or country names, one per line of the platform's single-text
 * layout.
 */
package com.oblaza.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.cameras.mvp.PresenterCamerasList;

/**
 * Rows of names: of cameras, groups or countries.
 */
public class ListAdapterCamerasGroupsList extends AbstractListAdapterCamerasMvp<String> {
    public ListAdapterCamerasGroupsList(PresenterCamerasList<String> presenter) {
        super(presenter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; the cast holds because the root of
        // simple_list_item_1 is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        // The text is whatever the presenter holds at this position at this moment.
        view.setText(getItem(position));
        return view;
    }
}
