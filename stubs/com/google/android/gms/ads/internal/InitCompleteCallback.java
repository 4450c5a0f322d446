package com.google.android.gms.ads.internal;

/**
 * Stand-in for the mobile ads SDK's completion callback: tells its manager that initialisation
 * completed.
 */
public final class InitCompleteCallback {

    public final MobileAdsInitializer manager;

    public InitCompleteCallback(MobileAdsInitializer manager) {
        this.manager = manager;
    }

    public final void onInitializationComplete() {
        manager.complete();
    }
}
