/*
 * Adds nothing to ViewCamerasList; its own type lets Dagger bind it separately.
 */
package com.oblaza.cameras.mvp.timelapsecountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewTimelapseCamerasForCountry extends PresenterCamerasList.ViewCamerasList {
}
