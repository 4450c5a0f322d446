package app.util;

/**
 * Multiply-add helper of the field arithmetic in AdUtils: doubles a product plus a partial sum.
 */
public class LimbMath {
    public static long twiceMulAdd(long x, long y, long z) {
        return 2 * (x * y + z);
    }
}
