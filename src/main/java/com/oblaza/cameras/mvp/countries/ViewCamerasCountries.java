/*
 * Adds nothing to ViewCamerasList; its own type lets Dagger bind it separately.
 */
package com.oblaza.cameras.mvp.countries;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewCamerasCountries extends PresenterCamerasList.ViewCamerasList {
}
