// Stand-in for FlycoRoundView (not served by Maven Central): a TextView that layouts inflate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    /**
     * Reads no round-view attributes and draws plain, unlike FlycoRoundView's rounded background.
     */
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
