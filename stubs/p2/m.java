package p2;

import app.util.FlagReader;

/**
 * Stand-in for the mobile ads SDK's settings holder: d is the one instance, c reads flags.
 */
public final class m {

    public static final m d = new m();
    public final FlagReader c = new FlagReader();
}
