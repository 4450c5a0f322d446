package p2;

import android.content.Context;

import n2.b_2;

/**
 * Stand-in for the mobile ads SDK's second initialisation task, the same work as i2_2 on the other
 * executor.
 */
public final class j2_2 extends i2_2 {

    public j2_2(m2 manager, Context context, b_2 listener) {
        super(manager, context, listener);
    }
}
