/*
 * Lists the timelapse cameras and opens one when the user picks it. setupComponent injects the
 * presenter through a Dagger component. initAdapter wraps the presenter in a list adapter, and
 * initPresenter and loadData start it. reloadCamerasData and showCameraForName are the view
 * methods that update the result count and open a chosen camera. The adapter field is assigned
 * only in initAdapter, so a reload before that would dereference null.
 */
package com.oblaza.android.sections;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vs.cameras.core.ads.ControlAds;
import com.vs.cameras.core.ads.ListenerExecute;
import com.oblaza.android.adapters.ListAdapterCamerasList;
import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.executors.ListenerExecuteTimelapseCameraForName;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerTimelapseCamerasComponent;
import com.oblaza.cameras.di.module.TimelapseCamerasModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;
import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasTimelapse extends AbstractFragmentCamerasList<CameraDescriptionNameAndGroup> implements ViewTimelapseCameras {
    /**
     * Stays null until setupComponent calls inject(this). The adapter and the base class share
     * this instance.
     */
    @Inject PresenterCamerasTimelapse presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The module receives this fragment as its view, and inject fills the presenter field.
        DaggerTimelapseCamerasComponent.builder()
                .appComponent(appComponent)
                .timelapseCamerasModule(new TimelapseCamerasModule(this))
                .build().inject(this);
    }

    @Override protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        // Stored as the concrete type so reloadCamerasData can ask it for getCamerasCount. It
        // needs the presenter injected first.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected void loadArguments(Bundle arguments) {
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        // The presenter is initialised before the base class gets it.
        presenter.init();
        return presenter;
    }

    @Override
    protected void loadData() {
        presenter.loadData();
    }

    @Override
    public void reloadCamerasData() {
        int count = listAdapterCamerasList.getCamerasCount();
        // The count fills the found_results format string. For example, 3 cameras give that text
        // with 3 in place of its number.
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    @Override
    public void showCameraForName(final String nameForCamera) {
        final FragmentActivity activity = getActivity();
        // For a null name nothing happens, not even the analytics event.
        if (nameForCamera != null) {
            ControlAnalytics.logEvent("showCameraInTimelapseMain", nameForCamera);
            ListCameraOrGroup listCameraOrGroup = presenter.getListCameras();
            // The listener carries the name, the activity and the presenter's current camera list,
            // and it is given to ControlAds rather than run here.
            ListenerExecute r = new ListenerExecuteTimelapseCameraForName(nameForCamera, activity, listCameraOrGroup);
            ControlAds.showCustomOnStartStatic(activity, r);
        }
    }

    @Override
    public String getSaveId() {
        // Returns a fixed string, so every instance reports the same id.
        return "streamsCamerasListSession";
    }
}
