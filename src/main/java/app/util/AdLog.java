/*
 * Writes the ad helpers' messages to the Android log under the one tag Ads, at debug or error
 * level.
 */
package app.util;

import android.util.Log;

/**
 * The log of the ad helpers.
 */
public class AdLog {
    public static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
