/*
 * Completion callback handed to the mobile ads initializer; it ignores the reported status and
 * does nothing.
 */
package com.drarino.aghuni;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
