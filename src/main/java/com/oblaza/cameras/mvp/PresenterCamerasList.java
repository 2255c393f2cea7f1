package com.oblaza.cameras.mvp;

import android.content.SharedPreferences;
import android.widget.BaseAdapter;

import com.oblaza.android.cameras.ListCameraOrGroup;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the rows of a list (cameras, or names of cameras, groups or countries), hands a clicked row's name to the
 * view and keeps the favourite cameras in the shared preferences.
 */
public abstract class PresenterCamerasList<T> {

    /**
     * What every list view does.
     */
    public interface ViewCamerasList {
        void reloadCamerasData();

        void showCameraForName(String nameForCamera);
    }

    public static final String KEY_FAVORITES = "favoriteCameras";

    protected final ListCameraOrGroup listCameras;
    private final ViewCamerasList view;
    private final SharedPreferences preferences;
    private List<T> rows;
    private BaseAdapter adapter;

    protected PresenterCamerasList(ViewCamerasList view, ListCameraOrGroup listCameras, SharedPreferences preferences) {
        this.view = view;
        this.listCameras = listCameras;
        this.preferences = preferences;
    }

    /**
     * Starts with no rows, until the data is loaded.
     */
    public void init() {
        rows = new ArrayList<>();
    }

    public ListCameraOrGroup getListCameras() {
        return listCameras;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public int getCount() {
        return rows.size();
    }

    public T getItem(int position) {
        return rows.get(position);
    }

    protected void setRows(List<T> rows) {
        this.rows = rows;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        view.reloadCamerasData();
    }

    public void onItemClick(int position) {
        view.showCameraForName(getName(position));
    }

    /**
     * Marks the camera of the row as a favourite, or unmarks it.
     * @return true, if the row is a camera
     */
    public boolean onItemLongClick(int position) {
        String name = getName(position);
        if (listCameras.getCameraForName(name) == null) {
            return false;
        }
        Set<String> favorites = getFavorites();
        if (!favorites.remove(name)) {
            favorites.add(name);
        }
        preferences.edit().putStringSet(KEY_FAVORITES, favorites).apply();
        return true;
    }

    protected Set<String> getFavorites() {
        return new HashSet<>(preferences.getStringSet(KEY_FAVORITES, new HashSet<>()));
    }

    private String getName(int position) {
        T row = rows.get(position);
        return row instanceof CameraDescriptionNameAndGroup ? ((CameraDescriptionNameAndGroup) row).name : (String) row;
    }
}
