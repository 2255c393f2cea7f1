/*
 * Holds one process-wide placeholder image for cameras that have no picture, kept both as a
 * Drawable and as a Bitmap built from it. init must run before the getters are useful; until then
 * both getters return null.
 */
package com.vs.cameras.cameras.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.vs.cameras.core.controls.ControlExceptions;
import com.oblaza.android.cameras.impl.ControlCamerasUtil;
import com.oblaza.cameras.poland.R;

public class ControlNoImage {

    private static Drawable drawableNoImage;
    private static Bitmap bitmapNoImage;

    public static Drawable getDrawableNoImage(){
        return drawableNoImage;
    }

    public static Bitmap getBitmapNoImage(){
        return bitmapNoImage;
    }

    /**
     * Repeated calls keep the first loaded values, because each field is filled only while it is
     * still null. A missing resource is reported through ControlExceptions instead of being
     * thrown, and the fields stay null.
     */
    public static void init(Context context) {
        try {
            if (drawableNoImage == null) {
                drawableNoImage = ContextCompat.getDrawable(context , R.drawable.no_camera_image_found);
            }
            // The bitmap is built from the drawable, so this step relies on the drawable step
            // above having run first.
            if (bitmapNoImage == null) {
                bitmapNoImage = ControlCamerasUtil.drawableToBitmap(drawableNoImage);
            }
        } catch (Resources.NotFoundException e1) {
            ControlExceptions.showThrowable(e1);
        }
    }
}
