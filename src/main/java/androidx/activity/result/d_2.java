package androidx.activity.result;

/**
 * Multiply-add helper of the field arithmetic in app.util.AdUtils: doubles a product plus a partial sum.
 */
public class d_2 {
    public static long a(long x, long y, long z) {
        return 2 * (x * y + z);
    }
}
