/*
 * Lists one country's cameras that have a timelapse as full camera descriptions; a click passes
 * the camera's name field on to the view.
 */
package com.oblaza.cameras.mvp.timelapsecountry;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterCamerasTimelapseForCountry extends PresenterCamerasList<CameraDescriptionNameAndGroup> {
    @Inject
    public PresenterCamerasTimelapseForCountry(ViewTimelapseCamerasForCountry view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the country's cameras with a timelapse (null: every country).
     */
    public void loadData(String country) {
        // Both tests must hold; as && short-circuits, the timelapseUrl check runs only for cameras
        // already in the country.
        setRows(listCameras.getCameras(camera -> camera.isInCountry(country) && !camera.timelapseUrl.isEmpty()));
    }
}
