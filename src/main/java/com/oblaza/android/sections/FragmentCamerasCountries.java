/*
 * A tab that lists country names, using the base fragment's hook order with no arguments to read
 * and a loadData that takes no filter. A row click reaches showCameraForName with the country's
 * name. That method logs the name and gives the ad control an action that opens the country screen
 * with the name in its "data" extra, where it becomes the country of all four tabs.
 */
package com.oblaza.android.sections;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vs.cameras.core.ads.ControlAds;
import com.oblaza.android.ActivityCamerasForCountry;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCamerasCountriesComponent;
import com.oblaza.cameras.di.module.CamerasCountriesModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.countries.PresenterCamerasCountries;
import com.oblaza.cameras.mvp.countries.ViewCamerasCountries;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasCountries extends AbstractFragmentCamerasList<String> implements ViewCamerasCountries {
    @Inject PresenterCamerasCountries presenter;

    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCamerasCountriesComponent.builder()
                .appComponent(appComponent)
                .camerasCountriesModule(new CamerasCountriesModule(this))
                .build().inject(this);
    }

    /**
     * Returns the injected presenter after init; the base fragment attaches the click listeners to
     * it.
     */
    @Override protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override public AbstractListAdapterCamerasMvp<String> initAdapter() {
        // Constructing the adapter registers it with the presenter.
        listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
        return listAdapterCamerasGroupsList;
    }

    @Override
    public String getSaveId() {
        return "countriesListSession";
    }

    @Override
    protected void loadArguments(Bundle arguments) {
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void reloadCamerasData() {
        // Reads the count through the adapter, so initAdapter must have run; 16 countries fill
        // found_results with 16.
        int count = listAdapterCamerasGroupsList.getCamerasCount();
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    /**
     * Opens the country screen for the country of the row.
     */
    @Override
    public void showCameraForName(final String nameForCountry) {
        if (nameForCountry != null) {
            ControlAnalytics.logEvent("showCountryInAllMain", nameForCountry);
            // The activity is read again inside the action, since the action may run after the
            // fragment has been detached; in that case nothing starts.
            ControlAds.showCustomOnStartStatic(getActivity(), () -> {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, ActivityCamerasForCountry.class);
                    // ActivityCamerasForCountry reads this same "data" key in getSections.
                    intent.putExtra("data", nameForCountry);
                    startActivity(intent);
                }
            });
        }
    }
}
