package app.util;

/**
 * Loads ads: canLoad says whether a request can be served, load starts serving it.
 */
public interface AdLoader {
    boolean canLoad(AdRequest request, AdResponse response);

    TaskFuture load(AdRequest request, AdResponse response);
}
