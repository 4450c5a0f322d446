package app.util;

import android.content.Context;

/**
 * Ads flags set up with the application context; BACKGROUND_ALLOWED lets initialisation leave the
 * calling thread.
 */
public final class InitFlags {
    public static final Flag BACKGROUND_ALLOWED = new Flag(Boolean.FALSE);
    public static Context context;

    public static void initialize(Context context) {
        InitFlags.context = context.getApplicationContext();
    }
}
