package app.util;

/**
 * Debugging flags.
 */
public class DebugFlags {
    // When true, AdUtils.logDebug writes its messages.
    public static final Flag LOG_ENABLED = new Flag(Boolean.FALSE);
}
