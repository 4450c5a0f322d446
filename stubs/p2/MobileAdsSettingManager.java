package p2;

import android.os.RemoteException;

import app.util.i00;

/**
 * Stand-in for the mobile ads SDK's setting manager (m2.f): it keeps the completion callback and
 * the adapter creator it is given, and initialize calls the callback.
 */
public final class MobileAdsSettingManager {

    public l2_2 callback;
    public i00 adapterCreator;

    public void d1(l2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void i2(i00 adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        callback.a();
    }
}
