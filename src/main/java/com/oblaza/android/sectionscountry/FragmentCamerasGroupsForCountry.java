/*
 * Lists the camera groups of one country and opens a group's own screen when the user picks one.
 * setupComponent injects the presenter. loadArguments takes the country from the arguments, and
 * loadData hands it to the presenter. The adapter from initAdapter gives the count shown by
 * reloadCamerasData. showCameraForName logs an event and hands ControlAds a callback that starts
 * ActivityCamerasForGroup with the group name.
 */
package com.oblaza.android.sectionscountry;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vs.cameras.core.ads.ControlAds;
import com.oblaza.android.ActivityCamerasForGroup;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerGroupsForCountryComponent;
import com.oblaza.cameras.di.module.GroupsForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;
import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;
import com.oblaza.cameras.poland.R;

import javax.inject.Inject;

public class FragmentCamerasGroupsForCountry extends AbstractFragmentCamerasList<String> implements ViewGroupsForCountry {
    /**
     * Filled by inject(this) in setupComponent. It is also the source the adapter is built on.
     */
    @Inject PresenterGroupsForCountry presenter;

    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

    /**
     * Assigned only in loadArguments, and null if the arguments carry no "country" entry.
     */
    private String country;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Passing this fragment into the module links the component to this view before inject
        // fills the field.
        DaggerGroupsForCountryComponent.builder()
                .appComponent(appComponent)
                .groupsForCountryModule(new GroupsForCountryModule(this))
                .build().inject(this);
    }

    @Override protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override public AbstractListAdapterCamerasMvp<String> initAdapter() {
        // Kept as the concrete adapter type so reloadCamerasData can call getCamerasCount.
        listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
        return listAdapterCamerasGroupsList;
    }

    @Override
    public String getSaveId() {
        // Returns the same constant for every instance.
        return "countryGroupsOfCamerasListSession";
    }

    @Override
    protected void loadArguments(Bundle arguments) {
        country = arguments.getString("country");
    }

    @Override
    public void loadData() {
        // Relies on loadArguments having set country beforehand, or else null is what the
        // presenter receives.
        presenter.loadData(country);
    }

    @Override
    public void reloadCamerasData() {
        int count = listAdapterCamerasGroupsList.getCamerasCount();
        // found_results is filled with the count. For example, 4 groups put 4 into that text in
        // the header subtitle.
        String s = getString(R.string.found_results, count);
        binding.groupOfCamerasHeader.TextViewSearchFilterSubtitle.setText(s);
    }

    public void showCameraForName(final String nameForCamera) {
        // Nothing happens for a null name.
        if (nameForCamera != null) {
            final FragmentActivity activity = getActivity();
            ControlAnalytics.logEvent("showGroupInAllMain", nameForCamera);
            // Unlike the other lists, there is no separate listener class here. The lambda itself
            // builds the intent that opens the group.
            ControlAds.showCustomOnStartStatic(activity, () -> {
                Bundle bundle = new Bundle();
                // The picked name travels to ActivityCamerasForGroup under the key "data".
                bundle.putString("data", nameForCamera);
                // The activity is fetched again when the callback runs, and nothing starts if the
                // fragment has none at that moment.
                final FragmentActivity currentActivity = getActivity();
                if (currentActivity != null) {
                    Intent intent = new Intent(currentActivity, ActivityCamerasForGroup.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }
}
