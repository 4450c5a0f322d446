package app.util;

/**
 * Gives the source an ad is loaded from, or null when there is none.
 */
public interface SourceProvider {
    Object get();
}
