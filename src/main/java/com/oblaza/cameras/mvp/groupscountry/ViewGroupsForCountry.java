/*
 * Adds nothing to ViewCamerasList; its own type lets Dagger bind it separately.
 */
package com.oblaza.cameras.mvp.groupscountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewGroupsForCountry extends PresenterCamerasList.ViewCamerasList {
}
