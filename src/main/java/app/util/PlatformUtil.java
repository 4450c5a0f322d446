package app.util;

import android.os.Build;

/**
 * Facts about the running platform.
 */
public class PlatformUtil {
    // The running SDK level; not final, so a test can stand in for another level.
    public static int SDK_INT = Build.VERSION.SDK_INT;
}
