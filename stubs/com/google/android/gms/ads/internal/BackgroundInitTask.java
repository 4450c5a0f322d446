package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile ads SDK's background initialisation task: runs the manager's
 * initialisation on the executor it is handed to.
 */
public class BackgroundInitTask implements Runnable {

    public final MobileAdsInitializer manager;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public BackgroundInitTask(MobileAdsInitializer manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
