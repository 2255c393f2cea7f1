/*
 * A tab that lists one group's cameras. The base fragment calls the hooks in a fixed order:
 * setupComponent injects the presenter, loadArguments reads the group, initPresenter and
 * initAdapter connect presenter and adapter, and loadData asks for that group's rows. The
 * presenter calls back reloadCamerasData to refresh the header count, and showCameraForName when a
 * row is clicked.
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
import com.oblaza.cameras.di.component.DaggerCamerasForGroupComponent;
import com.oblaza.cameras.di.module.CamerasForGroupModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;
import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasAllForGroup extends AbstractFragmentCamerasList<CameraDescriptionNameAndGroup> implements ViewCamerasForGroup {
    @Inject PresenterCamerasForGroup presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    /**
     * Stays null when the fragment has no arguments, since loadArguments is then skipped.
     */
    private String group;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The component gets the shared camera list and preferences through AppComponent; its
        // module is built around this fragment.
        DaggerCamerasForGroupComponent.builder()
                .appComponent(appComponent)
                .camerasForGroupModule(new CamerasForGroupModule(this))
                .build().inject(this);
    }

    @Override protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        // The adapter registers itself with the presenter; the field is kept so the count can be
        // read later.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected void loadArguments(Bundle arguments) {
        group = arguments.getString("group");
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override
    protected void loadData() {
        presenter.loadData(group);
    }

    @Override
    public void reloadCamerasData() {
        // The count comes from the presenter through the adapter, so initAdapter must have run; 12
        // rows yield found_results formatted with 12.
        int count = listAdapterCamerasList.getCamerasCount();
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    @Override
    public void showCameraForName(final String nameForCamera) {
        // Null once the fragment is detached; the listener then does nothing.
        final FragmentActivity activity = getActivity();
        if (nameForCamera != null) {
            ControlAnalytics.logEvent("showCameraInGroup", nameForCamera);
            ListenerExecute r = new ListenerExecuteCameraForName(nameForCamera, activity, presenter.getListCameras());
            ControlAds.showCustomOnStartStatic(activity, r);
        }
    }

    @Override
    public String getSaveId() {
        return "groupCamerasListSession";
    }
}
