/*
 * Lists the cameras of one country and opens a camera when the user picks it. setupComponent
 * injects the presenter. loadArguments reads the country from the fragment arguments, and loadData
 * passes that country to the presenter. The adapter created in initAdapter supplies the count that
 * reloadCamerasData writes into the header. showCameraForName logs an event and hands an opening
 * listener to ControlAds.
 */
package com.oblaza.android.sectionscountry;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vs.cameras.core.ads.ControlAds;
import com.vs.cameras.core.ads.ListenerExecute;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.executors.ListenerExecuteCameraForName;
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCamerasForCountryComponent;
import com.oblaza.cameras.di.module.CamerasForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;
import com.oblaza.cameras.mvp.camerasforcountry.ViewCamerasForCountry;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasAllForCountry extends AbstractFragmentCamerasList<String> implements ViewCamerasForCountry {
    /**
     * Null until setupComponent runs. The adapter and the base class use this one instance.
     */
    @Inject PresenterCamerasForCountry presenter;

    /**
     * Set only by loadArguments and null until then, or if the arguments hold no "country" entry.
     */
    private String country;

    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The module gets this fragment as its view, and inject(this) fills the presenter field.
        DaggerCamerasForCountryComponent.builder()
                .appComponent(appComponent)
                .camerasForCountryModule(new CamerasForCountryModule(this))
                .build().inject(this);
    }

    @Override protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override public AbstractListAdapterCamerasMvp<String> initAdapter() {
        // Items are plain strings here, not camera descriptions. The field keeps the concrete
        // adapter for getCamerasCount in reloadCamerasData.
        listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
        return listAdapterCamerasGroupsList;
    }

    @Override
    public String getSaveId() {
        // A constant id shared by every instance of this fragment.
        return "countryCamerasListSession";
    }

    @Override
    protected void loadArguments(Bundle arguments) {
        // Reads the same "country" key that SectionCamerasAllForCountry writes when it creates
        // this fragment.
        country = arguments.getString("country");
    }

    @Override
    public void loadData() {
        // Uses the country read in loadArguments, so that must have run first or null is passed
        // on.
        presenter.loadData(country);
    }

    @Override
    public void reloadCamerasData() {
        int count = listAdapterCamerasGroupsList.getCamerasCount();
        // With 7 cameras found, the subtitle shows the found_results text filled in with 7.
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    public void showCameraForName(final String nameForCamera) {
        // A null name is ignored, and no event is logged.
        if (nameForCamera != null) {
            final FragmentActivity activity = getActivity();
            ControlAnalytics.logEvent("showCameraInCountryGroupMain", nameForCamera);
            ListCameraOrGroup listCameraOrGroup = presenter.getListCameras();
            // The listener holds the name, the activity and the presenter's current list.
            // ControlAds receives it instead of this method running it.
            ListenerExecute r = new ListenerExecuteCameraForName(nameForCamera, activity, listCameraOrGroup);
            ControlAds.showCustomOnStartStatic(activity, r);
        }
    }
}
