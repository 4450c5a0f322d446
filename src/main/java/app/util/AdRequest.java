package app.util;

/**
 * An ad request; its params name the SourceProvider to load from.
 */
public class AdRequest {
    public final Params params = new Params();

    /**
     * The parameters of a request; sourceProvider must be a SourceProvider.
     */
    public static class Params {
        public Object sourceProvider;
    }
}
