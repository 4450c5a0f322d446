package app.util;

import android.util.Log;

/**
 * Ads log calls: b for debug messages, h for errors, both under AdLog's tag.
 */
public final class q80 {

    public static void b(String message) {
        AdLog.debug(message);
    }

    public static void h(String message, Throwable error) {
        Log.e(AdLog.TAG, message, error);
    }
}
