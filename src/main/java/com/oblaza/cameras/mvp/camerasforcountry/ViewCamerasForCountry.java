/*
 * Adds nothing to ViewCamerasList; its own type lets Dagger bind it separately.
 */
package com.oblaza.cameras.mvp.camerasforcountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewCamerasForCountry extends PresenterCamerasList.ViewCamerasList {
}
