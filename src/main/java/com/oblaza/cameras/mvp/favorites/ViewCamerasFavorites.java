/*
 * Adds nothing to ViewCamerasList; a distinct type so Dagger binds this view apart.
 */
package com.oblaza.cameras.mvp.favorites;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface ViewCamerasFavorites extends PresenterCamerasList.ViewCamerasList {
}
