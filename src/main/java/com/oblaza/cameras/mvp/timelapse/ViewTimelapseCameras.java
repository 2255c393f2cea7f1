/*
 * Adds nothing to ViewCamerasList; a distinct type so Dagger binds this view apart.
 */
package com.oblaza.cameras.mvp.timelapse;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewTimelapseCameras extends PresenterCamerasList.ViewCamerasList {
}
