package com.drarino.aghuni;

import android.util.Log;

import i2.c_2;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs failed ad requests under the tag "About". A finished load does nothing.
 */
public final class AboutAdListener extends c_2 {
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
