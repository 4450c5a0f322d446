package app.util;

/**
 * Releases a codec resource.
 */
public interface CodecReleaser {
    void invoke(Object resource);
}
