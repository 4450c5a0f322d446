package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for the mobile ads SDK's initialisation manager, one per process. MainActivity's block
 * drives its fields: lock guards pendingListeners, initializing and initialized;
 * settingManagerLock guards settingManager.
 */
public final class MobileAdsInitializer {

    public static MobileAdsInitializer instance;
    public final Object lock = new Object();
    public final ArrayList pendingListeners = new ArrayList();
    public boolean initializing;
    public boolean initialized;
    public final Object settingManagerLock = new Object();
    public MobileAdsSettingManager settingManager;

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public final boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    public final void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new MobileAdsSettingManager();
        }
    }

    public final void initialize(Context context) {
        settingManager.initialize();
    }

    // Called once initialisation completes: marks it done and calls each waiting listener once.
    public final void complete() {
        ArrayList waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList(pendingListeners);
            pendingListeners.clear();
        }
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(new InitializationStatus() {});
        }
    }
}
