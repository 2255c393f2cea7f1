/*
 * Static helper that rasterises a drawable into a new ARGB_8888 bitmap.
 */
package com.oblaza.android.cameras.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class ControlCamerasUtil {
    /**
     * Draws the drawable into a new bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A drawable without an intrinsic size reports -1, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas, so earlier bounds don't shift or crop the result.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
