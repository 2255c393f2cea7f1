/*
 * A deferred action: it keeps a camera name and, when run, looks it up in the shared list and
 * opens one of its urls in a view intent. Subclasses choose which url by overriding getUrl.
 */
package com.oblaza.android.executors;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.vs.cameras.core.ads.ListenerExecute;

/**
 * Opens the camera found by its name: its image or page url, in the device's viewer.
 */
public class ListenerExecuteCameraForName implements ListenerExecute {
    private final String nameForCamera;
    private final FragmentActivity activity;
    private final ListCameraOrGroup listCameraOrGroup;

    public ListenerExecuteCameraForName(String nameForCamera, FragmentActivity activity, ListCameraOrGroup listCameraOrGroup) {
        this.nameForCamera = nameForCamera;
        this.activity = activity;
        this.listCameraOrGroup = listCameraOrGroup;
    }

    /**
     * Hook for subclasses; the base class opens the main url.
     */
    protected String getUrl(CameraDescriptionNameAndGroup camera) {
        return camera.url;
    }

    @Override
    public void execute() {
        // The lookup happens at run time, not when the action is built.
        CameraDescriptionNameAndGroup camera = listCameraOrGroup.getCameraForName(nameForCamera);
        // With an unknown name or a null activity, the call does nothing.
        if (camera != null && activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl(camera))));
        }
    }
}
