// Debug logging through android.util.Log.
package com.prinerel.zuling.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "zuling";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Logs a (long) JSON body in chunks, since logcat truncates long lines. */
    public static void sf(String msg) {
        String s = String.valueOf(msg);
        for (int i = 0; i < s.length(); i += 3000) {
            Log.d(TAG, s.substring(i, Math.min(s.length(), i + 3000)));
        }
    }
}
