package com.oblaza.android;

import com.oblaza.android.common.Section;
import com.oblaza.android.sectionscountry.SectionCamerasForGroup;

/**
 * The cameras of the group named in the extra "data".
 */
public class ActivityCamerasForGroup extends ActivitySections {
    @Override
    protected Section[] getSections() {
        return new Section[]{new SectionCamerasForGroup(getIntent().getStringExtra("data"))};
    }
}
