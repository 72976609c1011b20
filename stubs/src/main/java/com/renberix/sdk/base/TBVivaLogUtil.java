/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): its debug log, to
 * android.util.Log.
 */
package com.renberix.sdk.base;

import android.util.Log;

public final class TBVivaLogUtil {

    public static final String TAG = "TBViva";

    private TBVivaLogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
