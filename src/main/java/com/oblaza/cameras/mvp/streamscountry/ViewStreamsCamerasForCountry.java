/*
 * Adds nothing to ViewCamerasList; its own type lets Dagger bind it separately.
 */
package com.oblaza.cameras.mvp.streamscountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewStreamsCamerasForCountry extends PresenterCamerasList.ViewCamerasList {
}
