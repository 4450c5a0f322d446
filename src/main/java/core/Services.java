package core;

/**
 * Shared services of the ad code.
 */
public class Services {
    public static final Services instance = new Services();

    public final ErrorReporter errorReporter = new ErrorReporter();
}
