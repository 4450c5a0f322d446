package com.drarino.aghuni;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs failed ad requests under the tag "About", the same tag About's listener uses.
 */
public final class UniProfileAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        Log.d("About","MSG: "+adError.getMessage());
    }

    @Override
    public final void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
    }
}
