/*
 * Adds nothing to ViewCamerasList; a distinct type so Dagger binds this view apart.
 */
package com.oblaza.cameras.mvp.streams;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewStreamsCameras extends PresenterCamerasList.ViewCamerasList {
}
