/*
 * Lists the countries of all cameras as String rows, clicks passing the country string to the view
 * as the name.
 */
package com.oblaza.cameras.mvp.countries;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterCamerasCountries extends PresenterCamerasList<String> {
    @Inject
    public PresenterCamerasCountries(ViewCamerasCountries view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows every country.
     */
    public void loadData() {
        // The always-true filter keeps every camera, and the mapper turns each into its country
        // string.
        setRows(listCameras.getValues(camera -> true, camera -> camera.country));
    }
}
