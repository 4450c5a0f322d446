package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import app.util.AdapterCreator;

/**
 * Stand-in for the mobile ads SDK's setting manager: it keeps the completion callback and the
 * adapter creator it is given, and initialize calls the callback.
 */
public final class MobileAdsSettingManager {

    public InitCompleteCallback callback;
    public AdapterCreator adapterCreator;

    public void setInitCompleteCallback(InitCompleteCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        callback.onInitializationComplete();
    }
}
