package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile ads SDK's initialisation status, handed to the listener when
 * initialisation completes.
 */
public interface InitializationStatus {
}
