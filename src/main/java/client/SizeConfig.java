package client;

import android.content.Context;

import ads.BannerSize;

/**
 * The size configuration of an ad request, taken from the first of the sizes it is given.
 */
public class SizeConfig {
    public final boolean isFluid;
    public final int width;
    public final int height;

    public SizeConfig(Context context, BannerSize[] sizes) {
        BannerSize size = sizes[0];
        this.isFluid = size == BannerSize.FLUID;
        this.width = size.width;
        this.height = size.height;
    }
}
