/*
 * Lists the group names of the cameras in one country as String rows; a click passes the group
 * name on to the view.
 */
package com.oblaza.cameras.mvp.groupscountry;

import android.content.SharedPreferences;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

import javax.inject.Inject;

public class PresenterGroupsForCountry extends PresenterCamerasList<String> {
    @Inject
    public PresenterGroupsForCountry(ViewGroupsForCountry view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        super(view, listCameras, preferences);
    }

    /**
     * Shows the groups of the country's cameras (null: every country).
     */
    public void loadData(String country) {
        // Filter by country, then map each matching camera to its group string.
        setRows(listCameras.getValues(camera -> camera.isInCountry(country), camera -> camera.group));
    }
}
