package com.drarino.aghuni;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs failed ad requests under the tag "About". A finished load does nothing.
 */
public final class AboutAdListener extends AdListener {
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
