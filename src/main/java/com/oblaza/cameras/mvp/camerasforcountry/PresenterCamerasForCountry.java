/*
 * Fills the shared list presenter with the names of one country's cameras, drawn from
 * ListCameraOrGroup; setRows then notifies the adapter and reloads the view.
 */
package com.oblaza.cameras.mvp.camerasforcountry;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterCamerasForCountry extends PresenterCamerasList<String> {
    @Inject
    public PresenterCamerasForCountry(ViewCamerasForCountry view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the names of the country's cameras (null: every country).
     */
    public void loadData(String country) {
        // getValues gets a filter and a mapper: each matching camera contributes its name, so rows
        // are Strings and a click hands that name on.
        setRows(listCameras.getValues(camera -> camera.isInCountry(country), camera -> camera.name));
    }
}
