package app.util;

/**
 * The adapter creator MainActivity hands to the ads setting manager.
 */
public final class AdapterCreator {
}
