package app.util;

/**
 * Reads the current value of a Flag.
 */
public class FlagReader {
    public Object get(Flag flag) {
        return flag.getValue();
    }
}
