package app.util;

import android.util.Log;

/**
 * Ads log calls: b for debug messages, h for errors.
 */
public final class q80 {
    public static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
