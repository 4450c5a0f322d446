package com.drarino.aghuni;

import n2.b_2;

/**
 * Listener MainActivity hands to adsManager. Its callback does nothing.
 */
public final class InitializationListener implements b_2 {
    @Override
    public final void a() {}
}
