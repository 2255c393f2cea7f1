/*
 * Lists the video-stream cameras of one country and opens one when the user picks it.
 * setupComponent injects the presenter. loadArguments stores the country, and loadData passes it
 * to the presenter. The adapter created in initAdapter supplies the count that reloadCamerasData
 * puts in the header. showCameraForName logs an event and gives ControlAds a listener that opens
 * the stream. The country field is written only by loadArguments, so loadData depends on it having
 * run.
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
import com.oblaza.android.executors.ListenerExecuteStreamCameraForName;
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerStreamsCamerasForCountryComponent;
import com.oblaza.cameras.di.module.StreamsCamerasForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.streamscountry.PresenterCamerasStreamsForCountry;
import com.oblaza.cameras.mvp.streamscountry.ViewStreamsCamerasForCountry;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasStreamsForCountry extends AbstractFragmentCamerasList<CameraDescriptionNameAndGroup> implements ViewStreamsCamerasForCountry {
    /**
     * Null until setupComponent calls inject(this). The same instance backs the adapter and the
     * base class.
     */
    @Inject PresenterCamerasStreamsForCountry presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    /**
     * Null until loadArguments runs, and it stays null if the arguments lack a "country" key.
     */
    private String country;

    @Override protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        // The presenter must already be injected here. The concrete adapter is kept for
        // getCamerasCount in reloadCamerasData.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The module receives this fragment as its view, and the final inject fills the presenter
        // field.
        DaggerStreamsCamerasForCountryComponent.builder()
                .appComponent(appComponent)
                .streamsCamerasForCountryModule(new StreamsCamerasForCountryModule(this))
                .build().inject(this);
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        // init is called before the presenter goes back to the base class.
        presenter.init();
        return presenter;
    }


    @Override
    protected void loadArguments(Bundle arguments) {
        // If the "country" key is missing, getString gives null and that is what loadData
        // forwards.
        country = arguments.getString("country");
    }

    @Override
    protected void loadData() {
        // Passes the stored country on as the presenter's filter.
        presenter.loadData(country);
    }

    @Override
    public void reloadCamerasData() {
        int count = listAdapterCamerasList.getCamerasCount();
        // The count fills found_results. For example, 9 streams give that text with 9 in the
        // header subtitle.
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    @Override
    public void showCameraForName(String nameForCamera) {
        // A null name leaves everything untouched, and no event is logged.
        if (nameForCamera != null) {
            ControlAnalytics.logEvent("showCameraInStreamsForCountry", nameForCamera);
            FragmentActivity activity = getActivity();
            final ListCameraOrGroup listCameraOrGroup = presenter.getListCameras();
            // The listener takes the name, the activity and the presenter's current list.
            // ControlAds is given it instead of this method running it.
            ListenerExecute r = new ListenerExecuteStreamCameraForName(nameForCamera, activity, listCameraOrGroup);
            ControlAds.showCustomOnStartStatic(activity, r);
        }
    }

    @Override
    public String getSaveId() {
        // A fixed string, so every instance reports the same id.
        return "timelapseCamerasListSession";
    }
}
