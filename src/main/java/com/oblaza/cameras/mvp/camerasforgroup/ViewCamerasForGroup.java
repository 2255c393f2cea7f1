/*
 * Adds nothing to ViewCamerasList; a distinct type so Dagger binds this view apart.
 */
package com.oblaza.cameras.mvp.camerasforgroup;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewCamerasForGroup extends PresenterCamerasList.ViewCamerasList {
}
