package app.util;

/**
 * A limit on a count, e.g. oneLimit allows one.
 */
public class Limiter {
    public final int limit;

    public Limiter(int limit) {
        this.limit = limit;
    }
}
