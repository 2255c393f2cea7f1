package com.oblaza.android.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * One tab of a sections screen: its title and the fragment that shows it.
 */
public interface Section extends Serializable {
    String getTitle();

    View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    Fragment createFragment();
}
