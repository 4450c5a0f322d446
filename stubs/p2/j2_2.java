package p2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile ads SDK's second initialisation task, the same work as i2_2 on the other
 * executor.
 */
public final class j2_2 extends i2_2 {

    public j2_2(m2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
