package com.oblaza.android.sections;

import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry;

/**
 * Every group: the country's groups with no country.
 */
public class FragmentCamerasGroups extends FragmentCamerasGroupsForCountry {
}
