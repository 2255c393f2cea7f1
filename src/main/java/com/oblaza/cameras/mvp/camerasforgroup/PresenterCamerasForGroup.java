/*
 * Lists the cameras of one group as full camera descriptions; on a click the base class takes the
 * name field of the row and passes it to the view.
 */
package com.oblaza.cameras.mvp.camerasforgroup;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterCamerasForGroup extends PresenterCamerasList<CameraDescriptionNameAndGroup> {
    @Inject
    public PresenterCamerasForGroup(ViewCamerasForGroup view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the cameras of the group.
     */
    public void loadData(String group) {
        // The match is exact and case-sensitive; a null group matches no camera, since
        // equals(null) is false, so the list comes out empty.
        setRows(listCameras.getCameras(camera -> camera.group.equals(group)));
    }
}
