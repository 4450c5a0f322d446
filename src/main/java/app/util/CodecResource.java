package app.util;

/**
 * A codec resource that must be released when no longer used.
 */
public interface CodecResource {
    void release();
}
