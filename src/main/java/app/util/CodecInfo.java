package app.util;

/**
 * A media codec, known by its name.
 */
public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
