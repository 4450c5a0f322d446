package app.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded responses, keyed by their request.
 */
public class AdStore {
    public final Map<AdRequest, AdResponse> responses = new ConcurrentHashMap<AdRequest, AdResponse>();
}
