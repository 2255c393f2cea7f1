package com.oblaza.android.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblaza.android.ApplicationCameras;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.poland.databinding.LayoutGroupOfCamerasBinding;

/**
 * A tab that lists cameras, groups or countries: a click hands the row's name to the view through the presenter,
 * a long press on a camera marks it as a favourite or unmarks it.
 */
public abstract class AbstractFragmentCamerasList<T> extends Fragment {
    protected LayoutGroupOfCamerasBinding binding;

    protected abstract void setupComponent(AppComponent appComponent);

    protected abstract AbstractListAdapterCamerasMvp<T> initAdapter();

    protected abstract void loadArguments(Bundle arguments);

    protected abstract PresenterCamerasList initPresenter();

    protected abstract void loadData();

    /**
     * @return the key of the list's scroll position in the saved state
     */
    public abstract String getSaveId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutGroupOfCamerasBinding.inflate(inflater, container, false);
        setupComponent(((ApplicationCameras) requireActivity().getApplication()).getAppComponent());
        if (getArguments() != null) {
            loadArguments(getArguments());
        }
        final PresenterCamerasList presenter = initPresenter();
        binding.listViewCameras.setAdapter(initAdapter());
        binding.listViewCameras.setOnItemClickListener((parent, view, position, id) -> presenter.onItemClick(position));
        binding.listViewCameras.setOnItemLongClickListener((parent, view, position, id) -> presenter.onItemLongClick(position));
        loadData();
        if (savedInstanceState != null) {
            binding.listViewCameras.onRestoreInstanceState(savedInstanceState.getParcelable(getSaveId()));
        }
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            outState.putParcelable(getSaveId(), binding.listViewCameras.onSaveInstanceState());
        }
    }
}
