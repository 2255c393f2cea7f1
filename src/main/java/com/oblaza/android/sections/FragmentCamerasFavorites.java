/*
 * A tab that lists the favourite cameras. It follows the base fragment's hook order with no
 * arguments and loads the rows again in onResume. It refreshes the header count when the presenter
 * calls reloadCamerasData. On a row click it logs the name and gives the ad control an action that
 * opens that camera's url.
 */
package com.oblaza.android.sections;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vs.cameras.core.ads.ControlAds;
import com.vs.cameras.core.ads.ListenerExecute;
import com.oblaza.android.adapters.ListAdapterCamerasList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.executors.ListenerExecuteCameraForName;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCamerasFavoritesComponent;
import com.oblaza.cameras.di.module.CamerasFavoritesModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.favorites.PresenterCamerasFavorites;
import com.oblaza.cameras.mvp.favorites.ViewCamerasFavorites;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasFavorites extends AbstractFragmentCamerasList<CameraDescriptionNameAndGroup> implements ViewCamerasFavorites {
    @Inject PresenterCamerasFavorites presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCamerasFavoritesComponent.builder()
                .appComponent(appComponent)
                .camerasFavoritesModule(new CamerasFavoritesModule(this))
                .build().inject(this);
    }

    @Override protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        // Constructing the adapter registers it with the presenter; the field is kept so the count
        // can be read later.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected void loadArguments(Bundle arguments) {
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override
    protected void loadData() {
        presenter.loadData();
    }

    /**
     * The favourites change in other tabs and screens: they are read again whenever this tab is shown.
     */
    @Override
    public void onResume() {
        // Under the pager's resume-only-current behaviour this runs each time the tab becomes
        // current; on first display it follows the load in onCreateView, so the presenter is asked
        // twice.
        super.onResume();
        loadData();
    }

    @Override
    public void reloadCamerasData() {
        // Needs initAdapter to have run; 3 favourites fill found_results with 3.
        int count = listAdapterCamerasList.getCamerasCount();
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    @Override
    public void showCameraForName(final String nameForCamera) {
        // Null once the fragment is detached; the listener then does nothing.
        final FragmentActivity activity = getActivity();
        if (nameForCamera != null) {
            ControlAnalytics.logEvent("showCameraInFavoritesMain", nameForCamera);
            // The name is resolved only when the action runs, against the presenter's camera list.
            ListenerExecute r = new ListenerExecuteCameraForName(nameForCamera, activity, presenter.getListCameras());
            ControlAds.showCustomOnStartStatic(activity, r);
        }
    }

    @Override
    public String getSaveId() {
        // Bundle key for this list's scroll state, different from the keys of the group and
        // country tabs.
        return "favoritesCamerasListSession";
    }
}
