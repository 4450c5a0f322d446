package app.util;

import android.content.Context;

/**
 * Ads flags set up with the application context; S7 lets initialisation leave the calling thread.
 */
public final class tq {
    public static final Flag S7 = new Flag(Boolean.FALSE);
    public static Context context;

    public static void c(Context context) {
        tq.context = context.getApplicationContext();
    }
}
