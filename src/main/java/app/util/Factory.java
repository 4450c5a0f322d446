package app.util;

/**
 * The default factory of the ad helpers.
 */
public class Factory {
}
