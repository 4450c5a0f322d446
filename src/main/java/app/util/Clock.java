package app.util;

/**
 * The time source of the loader, in milliseconds.
 */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
