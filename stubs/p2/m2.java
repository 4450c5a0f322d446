package p2;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile ads SDK's initialisation manager, one per process. MainActivity's block
 * drives its fields: a guards b (listeners waiting), c (initialising) and d (initialised); e guards
 * f, the setting manager.
 */
public final class m2 {

    public static m2 instance;
    public final Object a = new Object();
    public final ArrayList b = new ArrayList();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public MobileAdsSettingManager f;

    public static synchronized m2 b() {
        if (instance == null) {
            instance = new m2();
        }
        return instance;
    }

    // Whether initialisation has completed.
    public final boolean a() {
        synchronized (a) {
            return d;
        }
    }

    public final void e(Context context) {
        if (f == null) {
            f = new MobileAdsSettingManager();
        }
    }

    public final void d(Context context) {
        f.initialize();
    }

    // Called once initialisation completes: marks it done and calls each waiting listener once.
    public final void complete() {
        ArrayList waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList(b);
            b.clear();
        }
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(new InitializationStatus() {});
        }
    }
}
