package core;

import android.util.Log;

/**
 * Reports caught errors to the log, tagged with the place they were caught.
 */
public class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    public void report(Throwable error, String context) {
        Log.e(TAG, context, error);
    }
}
