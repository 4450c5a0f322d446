package app.util;

/**
 * Decides whether a request may be loaded.
 */
public interface AdFilter {
    boolean canLoad(AdRequest request, AdResponse response);
}
