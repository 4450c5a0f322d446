package app.util;

/**
 * Flags that pick the executor MainActivity's ads initialisation runs on, one for each of
 * InitExecutors.
 */
public final class InitExecutorFlags {
    public static final Flag BACKGROUND = new Flag(Boolean.FALSE);
    public static final Flag SECOND = new Flag(Boolean.FALSE);
}
