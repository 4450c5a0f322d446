package app.util;

/**
 * One ad size of a configuration: a width and height, or fluid.
 */
public class AdConfigEntry {
    public final int width;
    public final int height;
    public final boolean isFluid;

    public AdConfigEntry(int width, int height, boolean isFluid) {
        this.width = width;
        this.height = height;
        this.isFluid = isFluid;
    }
}
