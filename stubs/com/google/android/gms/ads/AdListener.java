package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's banner listener: onAdFailedToLoad when a load fails,
 * onAdLoaded when it finishes.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
