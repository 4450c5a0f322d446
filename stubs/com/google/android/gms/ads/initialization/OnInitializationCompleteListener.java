package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile ads SDK's initialisation listener: called once initialisation
 * completes.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
