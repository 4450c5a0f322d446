package app.util;

/**
 * A setting with a default value that callers may change.
 */
public class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
