package app.util;

/**
 * The result of a load: the source it came from and the Clock time it was loaded at.
 */
public class AdResponse {
    public Object source;
    public long loadedAt;
}
