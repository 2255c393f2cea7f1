/*
 * Supplies the start screen's six tabs to ActivitySections; unlike the country screen, none of
 * these sections takes a filter argument.
 */
package com.oblaza.android;

import com.oblaza.android.common.Section;
import com.oblaza.android.sections.SectionCamerasAll;
import com.oblaza.android.sections.SectionCamerasCountries;
import com.oblaza.android.sections.SectionCamerasFavorites;
import com.oblaza.android.sections.SectionCamerasGroups;
import com.oblaza.android.sections.SectionCamerasStreams;
import com.oblaza.android.sections.SectionCamerasTimelapse;

public class ActivityMain extends ActivitySections {
    @Override
    protected Section[] getSections() {
        // Array position is page position, so reordering here reorders the tabs.
        return new Section[]{new SectionCamerasAll(), new SectionCamerasCountries(), new SectionCamerasFavorites(),
                new SectionCamerasGroups(), new SectionCamerasStreams(), new SectionCamerasTimelapse()};
    }
}
