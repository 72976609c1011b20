/*
 * Stand-in for the TBViva mediation SDK's base library (outside code, not in this project): its log, to android.util.Log.
 */
package com.egrows.sdk.sdk.logger;

import android.util.Log;

public final class SGVivaLog {

    private static final String TAG = "SGViva";

    private SGVivaLog() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
