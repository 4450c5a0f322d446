package app.util;

/**
 * Flags of the ad helpers.
 */
public class AdFlags {
    // When true, the ad unit regexes of findEffectiveAdUnitId ignore case.
    public static final Flag CASE_INSENSITIVE_REGEX = new Flag(Boolean.FALSE);
}
