/*
 * Lists the cameras that have a video stream as full camera descriptions; a click passes the
 * camera's name field on to the view.
 */
package com.oblaza.cameras.mvp.streams;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterCamerasStreams extends PresenterCamerasList<CameraDescriptionNameAndGroup> {
    @Inject
    public PresenterCamerasStreams(ViewStreamsCameras view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the cameras with a video stream.
     */
    public void loadData() {
        // Only cameras with a non-empty streamUrl pass; the rows keep the whole camera objects.
        setRows(listCameras.getCameras(camera -> !camera.streamUrl.isEmpty()));
    }
}
