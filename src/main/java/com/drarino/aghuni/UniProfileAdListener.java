package com.drarino.aghuni;

import android.util.Log;

import i2.c_2;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs failed ad requests under the tag "About", the same tag About's listener uses.
 */
public final class UniProfileAdListener extends c_2 {
    @Override
    public final void c(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        Log.d("About","MSG: "+adError.getMessage());
    }

    @Override
    public final void e() {
        // Code to be executed when an ad finishes loading.
    }
}
