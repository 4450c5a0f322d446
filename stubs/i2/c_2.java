package i2;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the mobile ads SDK's banner listener: c when a load fails, e when it finishes.
 */
public abstract class c_2 {

    public void c(LoadAdError error) {
    }

    public void e() {
    }
}
