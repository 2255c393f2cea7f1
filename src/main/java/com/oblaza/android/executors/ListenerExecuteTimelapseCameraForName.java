/*
 * Same lookup and launch as its parent, but the intent carries the camera's timelapse url.
 */
package com.oblaza.android.executors;

import androidx.fragment.app.FragmentActivity;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;

/**
 * Opens the timelapse of the camera found by its name.
 */
public class ListenerExecuteTimelapseCameraForName extends ListenerExecuteCameraForName {
    public ListenerExecuteTimelapseCameraForName(String nameForCamera, FragmentActivity activity, ListCameraOrGroup listCameraOrGroup) {
        super(nameForCamera, activity, listCameraOrGroup);
    }

    @Override
    protected String getUrl(CameraDescriptionNameAndGroup camera) {
        // Only this hook changes, so the parent's null checks in execute still apply.
        return camera.timelapseUrl;
    }
}
