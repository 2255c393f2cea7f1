package com.oblaza.android.cameras.adapters;

import android.widget.BaseAdapter;

import com.oblaza.cameras.mvp.PresenterCamerasList;

/**
 * A list adapter that reads its rows from the presenter, which tells it when they change.
 */
public abstract class AbstractListAdapterCamerasMvp<T> extends BaseAdapter {
    protected final PresenterCamerasList<T> presenter;

    protected AbstractListAdapterCamerasMvp(PresenterCamerasList<T> presenter) {
        this.presenter = presenter;
        presenter.setAdapter(this);
    }

    public int getCamerasCount() {
        return presenter.getCount();
    }

    @Override
    public int getCount() {
        return getCamerasCount();
    }

    @Override
    public T getItem(int position) {
        return presenter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
