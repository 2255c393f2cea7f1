/*
 * Logs throwables at error level with their stack trace.
 */
package com.vs.cameras.core.controls;

import android.util.Log;

public final class ControlExceptions {
    public static void showThrowable(Throwable throwable) {
        // String.valueOf writes a null message as the text null.
        Log.e("ControlExceptions", String.valueOf(throwable.getMessage()), throwable);
    }
}
