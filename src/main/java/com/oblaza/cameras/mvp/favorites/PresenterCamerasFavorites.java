/*
 * Lists the cameras whose names are in the favourites set kept in shared preferences, and reloads
 * after each long click so the rows follow the stored set once a camera is unmarked.
 */
package com.oblaza.cameras.mvp.favorites;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import java.util.Set;

import javax.inject.Inject;

public class PresenterCamerasFavorites extends PresenterCamerasList<CameraDescriptionNameAndGroup> {
    @Inject
    public PresenterCamerasFavorites(ViewCamerasFavorites view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the favourite cameras.
     */
    public void loadData() {
        // The set is read once before filtering; getFavorites returns a fresh copy, so the filter
        // checks one snapshot instead of reading preferences per camera.
        Set<String> favorites = getFavorites();
        setRows(listCameras.getCameras(camera -> favorites.contains(camera.name)));
    }

    /**
     * Unmarking a camera here takes it off the list at once.
     */
    @Override
    public boolean onItemLongClick(int position) {
        // super stores the toggled set with apply(), which updates the in-memory preferences at
        // once, so the reload right after already sees the change.
        boolean camera = super.onItemLongClick(position);
        loadData();
        return camera;
    }
}
