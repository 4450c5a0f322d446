package ads;

/**
 * A banner ad size in density-independent pixels; FLUID is the size that follows its content.
 */
public class BannerSize {
    public static final BannerSize FLUID = new BannerSize(-3, -4);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
