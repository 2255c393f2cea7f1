package com.oblaza.android.sections;

import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry;

/**
 * Every camera: the country list with no country.
 */
public class FragmentCamerasAll extends FragmentCamerasAllForCountry {
}
