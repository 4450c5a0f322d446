package app.util;

/**
 * Flags that pick the executor MainActivity's ads initialisation runs on: a for h80.a, b for h80.b.
 */
public final class cs {
    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);
}
