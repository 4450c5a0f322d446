package p2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile ads SDK's background initialisation task: runs the manager's
 * initialisation on the executor it is handed to.
 */
public class i2_2 implements Runnable {

    public final m2 manager;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public i2_2(m2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
