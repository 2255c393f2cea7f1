/*
 * Lists the timelapse cameras of one country and opens one when the user picks it. setupComponent
 * injects the presenter. loadArguments keeps the country, and loadData hands it to the presenter.
 * The adapter built in initAdapter gives the count that reloadCamerasData writes into the header.
 * showCameraForName logs an event and passes ControlAds a listener that opens the timelapse. The
 * adapter and country fields are each set in a single place, so those methods must run before the
 * methods that read them.
 */
package com.oblaza.android.sectionscountry;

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
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerTimelapseCamerasForCountryComponent;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasTimelapseForCountry extends AbstractFragmentCamerasList<CameraDescriptionNameAndGroup> implements ViewTimelapseCamerasForCountry {
    /**
     * Filled by inject(this) in setupComponent, and it is also the adapter's source.
     */
    @Inject PresenterCamerasTimelapseForCountry presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    /**
     * Written only by loadArguments, and null when the arguments hold no "country" entry.
     */
    private String country;

    @Override protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        // Built on the injected presenter. The concrete type is kept so reloadCamerasData can call
        // getCamerasCount.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Giving this fragment to the module links the component to this view, and inject then
        // fills the @Inject field.
        DaggerTimelapseCamerasForCountryComponent.builder()
                .appComponent(appComponent)
                .timelapseCamerasForCountryModule(new TimelapseCamerasForCountryModule(this))
                .build().inject(this);
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        // The presenter is initialised before the base class receives it.
        presenter.init();
        return presenter;
    }

    @Override
    protected void loadArguments(Bundle arguments) {
        // Reads the "country" entry, and gets null if it is absent.
        country = arguments.getString("country");
    }

    @Override
    protected void loadData() {
        // Forwards the stored country, which is null unless loadArguments ran first with that key.
        presenter.loadData(country);
    }

    @Override
    public void reloadCamerasData() {
        int count = listAdapterCamerasList.getCamerasCount();
        // With 5 cameras, the subtitle shows the found_results text with 5 filled in.
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    @Override
    public void showCameraForName(String nameForCamera) {
        // A null name is ignored entirely, and the analytics call is skipped too.
        if (nameForCamera != null) {
            ControlAnalytics.logEvent("showCameraInTimelapseForCountry", nameForCamera);
            FragmentActivity activity = getActivity();
            final ListCameraOrGroup listCameraOrGroup = presenter.getListCameras();
            // The listener carries the name, the activity and the presenter's current list, and it
            // is handed to ControlAds rather than run here.
            ListenerExecute r = new ListenerExecuteTimelapseCameraForName(nameForCamera, activity, listCameraOrGroup);
            ControlAds.showCustomOnStartStatic(activity, r);
        }
    }

    @Override
    public String getSaveId() {
        // A constant, so every instance reports the same id.
        return "timelapseCamerasListSession";
    }
}
