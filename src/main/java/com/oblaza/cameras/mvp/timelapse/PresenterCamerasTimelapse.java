/*
 * Lists the cameras that have a timelapse as full camera descriptions; a click passes the camera's
 * name field on to the view.
 */
package com.oblaza.cameras.mvp.timelapse;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterCamerasTimelapse extends PresenterCamerasList<CameraDescriptionNameAndGroup> {
    @Inject
    public PresenterCamerasTimelapse(ViewTimelapseCameras view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the cameras with a timelapse.
     */
    public void loadData() {
        // Only cameras with a non-empty timelapseUrl pass; the rows keep the whole camera objects.
        setRows(listCameras.getCameras(camera -> !camera.timelapseUrl.isEmpty()));
    }
}
