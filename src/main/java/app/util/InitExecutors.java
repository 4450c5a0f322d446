package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The two background executors ads initialisation can run on.
 */
public final class InitExecutors {
    public static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    public static final ExecutorService SECOND = Executors.newSingleThreadExecutor();
}
