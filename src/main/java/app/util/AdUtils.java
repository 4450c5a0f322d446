/*
 * Gathers static precondition checks, ad-size and ad-unit helpers, and arithmetic on field
 * elements modulo 2^255 - 19, each element held as ten signed limbs that alternate between 26 and
 * 25 bits. The checks throw IllegalArgumentException, IllegalStateException, NullPointerException
 * or IndexOutOfBoundsException, and the index checks share badSizeMessage for their texts. feMul
 * and feSquare build a 19-limb product, fold it with feFoldHigh and carry it with feReduce. Of
 * these routines, only feToBytes fully reduces an element, and it does so before encoding. The
 * instance methods fetch message digests, rank codec names and release codec resources.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.CheckForNull;
import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;
import org.json.JSONArray;
import org.json.JSONObject;

import ads.BannerSize;
import client.ClientSettings;
import client.SizeConfig;
import core.Services;
import text.StringConcat;

@ParametersAreNonnullByDefault
public class AdUtils implements DigestProvider, CodecRanker, CodecReleaser {
    public static final Factory defaultFactory = new Factory();
    public static final AdUtils INSTANCE = new AdUtils();
    public static final Limiter oneLimit = new Limiter(1);
    // Byte offset of each limb in the 32-byte encoding.
    public static final int[] OFFSETS_25519 = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    // Left shift applied to each limb before it is packed into bytes.
    public static final int[] SHIFTS_25519 = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    // Limb masks for even (26-bit) and odd (25-bit) limbs.
    public static final int[] MASKS_25519 = {67108863, 33554431};
    // Limb widths for even and odd limbs.
    public static final int[] BITS_25519 = {26, 25};
    public static final AdUtils instance2 = new AdUtils();

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets MessageDigest search the installed providers in preference order,
        // while a given provider is the only one asked; both paths throw NoSuchAlgorithmException
        // when the algorithm is not supplied.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public int getScore(Object o) {
        CodecInfo codecInfo = (CodecInfo) o;
        String name = codecInfo.name;
        // OMX.google and c2.android names score 1 on every SDK, and other names score 0 from SDK O
        // upward. Below O, only OMX.MTK.AUDIO.DECODER.RAW differs and scores -1, so that name
        // gives -1 on SDK 25 and 0 on SDK 26.
        boolean startsWith = name.startsWith("OMX.google");
        int score = 0;
        if (!startsWith && !name.startsWith("c2.android")) {
            if (PlatformUtil.SDK_INT < Build.VERSION_CODES.O) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                score = -1;
            }
        } else {
            score = 1;
        }
        return score;
    }

    @Override
    public void invoke(Object o) {
        ((CodecResource) o).release();
    }

    @Pure
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException((String) errorMessage);
        }
    }

    public static void checkArgumentMessage(boolean expression, @CheckForNull Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException((String) errorMessage);
        }
    }

    public static void checkArgumentSimple(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkStateNoMessage(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @Pure
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkStateWithMessage(boolean expression, @CheckForNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException((String) errorMessage);
        }
    }

    /**
     * The template is formatted only when reference is null, so the message costs nothing on
     * success. Returning reference lets the check wrap an expression.
     */
    public static Object checkNotNullFormat(@CheckForNull Object reference, String template, @CheckForNull Object arg) {
        if (reference == null) {
            throw new NullPointerException(TextFormat.format(template, arg));
        }
        return reference;
    }

    /**
     * The String cast runs before the null test, so errorMessage must be a String or null even
     * when reference is present.
     */
    public static Object checkNotNullWithMessage(@CheckForNull Object reference, @CheckForNull Object errorMessage) {
        Objects.requireNonNull(reference, (String) errorMessage);
        return reference;
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static String checkNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        throw new IllegalArgumentException();
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static Object requireNonNull(Object reference) {
        if (reference != null) {
            return reference;
        }
        throw new IllegalStateException();
    }

    /**
     * Expects an index that has already failed a check. A negative index gets the "must not be
     * negative" text, and any other index is reported as above size, as with index 5 and size 3. A
     * negative size is itself a bad argument and throws IllegalArgumentException instead of
     * returning a message.
     */
    public static String badSizeMessage(int index, int size, String desc) {
        if (index < 0) {
            return TextFormat.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return TextFormat.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        throw new IllegalArgumentException(StringConcat.concat("negative size: ", size));
    }

    /**
     * Valid indexes run from 0 to size - 1. An index equal to size, such as 3 for size 3, gets the
     * "must be less than size" text. A negative index is reported first, even when size is
     * negative too.
     */
    public static int checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = badSizeMessage(index, size, "index");
            } else if (size >= 0) {
                message = TextFormat.format("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                throw new IllegalArgumentException(StringConcat.concat("negative size: ", size));
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    /**
     * Unlike checkElementIndex, index may equal size, so 3 is accepted for size 3.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badSizeMessage(index, size, "index"));
        }
        return index;
    }

    /**
     * Requires 0 <= start <= end <= size, and the message names the first fault found: start
     * outside 0..size, then end outside 0..size, then end before start. With start 4, end 2 and
     * size 5, both lie in range, so the ordering text is used.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = badSizeMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badSizeMessage(end, size, "end index");
            } else {
                final Object[] args = new Object[2];
                args[0] = Integer.valueOf(end);
                args[1] = Integer.valueOf(start);

                message = TextFormat.format("end index (%s) must not be less than start index (%s)",
                        args);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Keeps the order of list and makes one BannerSize per entry. Fluid entries map to the shared
     * BannerSize.FLUID, and their width and height are ignored. An empty list gives a SizeConfig
     * built from an empty array.
     */
    public static SizeConfig buildAdConfig(Context context, List list) {
        ArrayList sizes = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            AdConfigEntry entry = (AdConfigEntry) iterator.next();
            if (entry.isFluid) {
                sizes.add(BannerSize.FLUID);
            } else {
                sizes.add(new BannerSize(entry.width, entry.height));
            }
        }
        // toArray with a BannerSize array returns a BannerSize[], which the cast needs; a plain
        // toArray() returns Object[] and would fail it.
        BannerSize[] sizeArray = (BannerSize[]) sizes.toArray(new BannerSize[sizes.size()]);
        return new SizeConfig(context, sizeArray);
    }

    /**
     * Adds limb by limb without carrying, so limbs can grow past 26 or 25 bits until later
     * carrying in feMul, feSquare or feToBytes. Each limb is read before it is written, so output
     * may be either input.
     */
    public static void feAdd(long[] output, long[] in1, long[] in2) {
        for (int i = 0; i < 10; i++) {
            output[i] = in1[i] + in2[i];
        }
    }

    /**
     * Fully reduces a field element and encodes it as 32 little-endian bytes.
     */
    public static byte[] feToBytes(long[] input) {
        long[] h = Arrays.copyOf(input, 10);
        int i = 0;
        // For a negative limb, value >> 31 & value keeps the value, and the shift gives a negative
        // borrow, so carry is positive. Adding carry << bits makes the limb non-negative, and the
        // next limb pays for it. For example, limb 0 = -5 gives carry 1, limb 0 becomes 2^26 - 5
        // and limb 1 drops by 1. A non-negative limb gives zero carry. The second pass settles
        // borrows that wrapped around through limb 0.
        for (int pass = 0; pass < 2; pass++) {
            int j = 0;
            while (j < 9) {
                long value = h[j];
                int bits = BITS_25519[j & 1];
                int carry = -(int) ((value >> 31 & value) >> bits);
                h[j] = value + (carry << bits);
                j++;
                h[j] -= carry;
            }
            long value = h[9];
            int carry = -(int) ((value >> 31 & value) >> 25);
            h[9] = value + (carry << 25);
            // Limb 9 starts at bit 230 and holds 25 bits, so a borrow beyond it is worth 2^255,
            // which is 19 modulo 2^255 - 19; limb 0 therefore moves by 19 times the carry.
            h[0] -= carry * 19;
        }
        long value = h[0];
        int carry = -(int) ((value >> 31 & value) >> 26);
        h[0] = value + (carry << 26);
        h[1] -= carry;
        // With every limb non-negative, these passes keep the low 26 or 25 bits and push the rest
        // upward. For example, limb 0 = 2^26 + 7 becomes 7 and adds 1 to limb 1.
        for (int pass = 0; pass < 2; pass++) {
            int j = 0;
            while (j < 9) {
                long limb = h[j];
                int parity = j & 1;
                int bits = BITS_25519[parity];
                h[j] = MASKS_25519[parity] & limb;
                j++;
                h[j] += (int) (limb >> bits);
            }
        }
        long top = h[9];
        h[9] = 0x1ffffffL & top;
        // All ones when the value is at least 2^255 - 19, otherwise zero.
        int mask = ~((int) (h[0] += (int) (top >> 25) * 19) - 67108845 >> 31);
        // mask starts as all ones when h[0] >= 2^26 - 19, the low limb of the modulus. The loop
        // keeps it all ones only if every other limb equals its full mask, 2^26 - 1 or 2^25 - 1,
        // which means the value is at least 2^255 - 19.
        for (int j = 1; j < 10; j++) {
            // equal is all ones only for an exact match. The AND-folds by 16, 8, 4 and 2, then
            // equal2 & 2 * equal2, gather all 32 bits into bit 31, and the arithmetic shift
            // spreads that bit to 0 or -1 without branching.
            int equal = ~((int) h[j] ^ MASKS_25519[j & 1]);
            int equal16 = equal & equal << 16;
            int equal8 = equal16 & equal16 << 8;
            int equal4 = equal8 & equal8 << 4;
            int equal2 = equal4 & equal4 << 2;
            mask &= (equal2 & equal2 + equal2) >> 31;
        }
        // When mask is all ones, these lines subtract the modulus: limb 0 loses 2^26 - 19, even
        // limbs lose 2^26 - 1 and odd limbs lose 2^25 - 1. Otherwise they change nothing.
        h[0] -= 0x3ffffed & mask;
        long oddMask = 0x1ffffff & mask;
        h[1] -= oddMask;
        for (int j = 2; j < 10; j += 2) {
            h[j] -= 0x3ffffff & mask;
            h[j + 1] -= oddMask;
        }
        // Shifts line each limb up with its byte offset. For example, limb 1 starts at bit 26,
        // which is byte 3, bit 2, so it has offset 3 and shift 2.
        for (int j = 0; j < 10; j++) {
            h[j] <<= SHIFTS_25519[j];
        }
        byte[] result = new byte[32];
        // Neighbouring limbs share boundary bytes, so bytes are ORed rather than assigned; i is
        // still 0 from its declaration.
        for (; i < 10; i++) {
            int[] offsets = OFFSETS_25519;
            int offset = offsets[i];
            byte current = result[offset];
            long limb = h[i];
            result[offset] = (byte) (current | limb & 0xffL);
            int offset1 = offsets[i] + 1;
            result[offset1] = (byte) (result[offset1] | limb >> 8 & 0xffL);
            int offset2 = offsets[i] + 2;
            result[offset2] = (byte) (result[offset2] | limb >> 16 & 0xffL);
            int offset3 = offsets[i] + 3;
            result[offset3] = (byte) (result[offset3] | limb >> 24 & 0xffL);
        }
        return result;
    }

    /**
     * Folds limbs 10..18 into limbs 0..8, multiplying each by 19.
     */
    public static void feFoldHigh(long[] limbs) {
        // Limb 10 + k weighs 2^255 times limb k, and 2^255 is 19 modulo 2^255 - 19, so each high
        // limb x is added as x << 4 + x + x + x, that is 19x. The high limbs are not cleared, and
        // feReduce zeroes limb 10 before using it.
        long t0 = limbs[8] + (limbs[18] << 4);
        long t1 = limbs[18];
        limbs[8] = t1 + t1 + t0 + limbs[18];
        long t2 = limbs[7] + (limbs[17] << 4);
        long t3 = limbs[17];
        limbs[7] = t3 + t3 + t2 + limbs[17];
        long t4 = limbs[6] + (limbs[16] << 4);
        long t5 = limbs[16];
        limbs[6] = t5 + t5 + t4 + limbs[16];
        long t6 = limbs[5] + (limbs[15] << 4);
        long t7 = limbs[15];
        limbs[5] = t7 + t7 + t6 + limbs[15];
        long t8 = limbs[4] + (limbs[14] << 4);
        long t9 = limbs[14];
        limbs[4] = t9 + t9 + t8 + limbs[14];
        long t10 = limbs[3] + (limbs[13] << 4);
        long t11 = limbs[13];
        limbs[3] = t11 + t11 + t10 + limbs[13];
        long t12 = limbs[2] + (limbs[12] << 4);
        long t13 = limbs[12];
        limbs[2] = t13 + t13 + t12 + limbs[12];
        long t14 = limbs[1] + (limbs[11] << 4);
        long t15 = limbs[11];
        limbs[1] = t15 + t15 + t14 + limbs[11];
        long t16 = limbs[0] + (limbs[10] << 4);
        long t17 = limbs[10];
        limbs[0] = t17 + t17 + t16 + limbs[10];
    }

    public static void feMul(long[] output, long[] in1, long[] in2) {
        // The wide product goes into a fresh buffer and only ten limbs are copied out, so output
        // may be the same array as in1 or in2.
        long[] product = new long[19];
        feMulWide(product, in1, in2);
        feFoldHigh(product);
        feReduce(product);
        System.arraycopy(product, 0, output, 0, 10);
    }

    /**
     * Multiplies two 10-limb field elements into a 19-limb unreduced product.
     */
    public static void feMulWide(long[] output, long[] in1, long[] in2) {
        // output[k] sums in1[i] * in2[j] over i + j = k. A product of two odd-indexed limbs counts
        // twice: limb 1 weighs 2^26, so limb 1 times limb 1 weighs 2^52, twice the 2^51 of limb 2,
        // hence the t1 + t1 factor. output needs 19 slots and must not be in1 or in2, because its
        // limbs are written while the inputs are still read.
        output[0] = in1[0] * in2[0];
        long t0 = in1[0] * in2[1];
        output[1] = in1[1] * in2[0] + t0;
        long t1 = in1[1];
        long t2 = (t1 + t1) * in2[1];
        long t3 = in1[0] * in2[2] + t2;
        output[2] = in1[2] * in2[0] + t3;
        long t4 = in1[1] * in2[2];
        long t5 = in1[2] * in2[1] + t4;
        long t6 = in1[0] * in2[3] + t5;
        output[3] = in1[3] * in2[0] + t6;
        long t7 = in1[2];
        long t8 = in2[2];
        long t9 = in1[1] * in2[3];
        long t10 = in1[3] * in2[1] + t9;
        long t11 = in1[0] * in2[4] + (t10 + t10 + t7 * t8);
        output[4] = in1[4] * in2[0] + t11;
        long t12 = in1[2] * in2[3];
        long t13 = in1[3] * in2[2] + t12;
        long t14 = in1[1] * in2[4] + t13;
        long t15 = in1[4] * in2[1] + t14;
        long t16 = in1[0] * in2[5] + t15;
        output[5] = in1[5] * in2[0] + t16;
        long t17 = in1[3] * in2[3];
        long t18 = in1[1] * in2[5] + t17;
        long s0 = LimbMath.twiceMulAdd(in1[5], in2[1], t18);
        long t19 = in1[2] * in2[4] + s0;
        long t20 = in1[4] * in2[2] + t19;
        long t21 = in1[0] * in2[6] + t20;
        output[6] = in1[6] * in2[0] + t21;
        long t22 = in1[3] * in2[4];
        long t23 = in1[4] * in2[3] + t22;
        long t24 = in1[2] * in2[5] + t23;
        long t25 = in1[5] * in2[2] + t24;
        long t26 = in1[1] * in2[6] + t25;
        long t27 = in1[6] * in2[1] + t26;
        long t28 = in1[0] * in2[7] + t27;
        output[7] = in1[7] * in2[0] + t28;
        long t29 = in1[4];
        long t30 = in2[4];
        long t31 = in1[3] * in2[5];
        long t32 = in1[5] * in2[3] + t31;
        long t33 = in1[1] * in2[7] + t32;
        long t34 = in1[7] * in2[1] + t33;
        long t35 = in1[2] * in2[6] + (t34 + t34 + t29 * t30);
        long t36 = in1[6] * in2[2] + t35;
        long t37 = in1[0] * in2[8] + t36;
        output[8] = in1[8] * in2[0] + t37;
        long t38 = in1[4] * in2[5];
        long t39 = in1[5] * in2[4] + t38;
        long t40 = in1[3] * in2[6] + t39;
        long t41 = in1[6] * in2[3] + t40;
        long t42 = in1[2] * in2[7] + t41;
        long t43 = in1[7] * in2[2] + t42;
        long t44 = in1[1] * in2[8] + t43;
        long t45 = in1[8] * in2[1] + t44;
        long t46 = in1[0] * in2[9] + t45;
        output[9] = in1[9] * in2[0] + t46;
        long t47 = in1[5] * in2[5];
        long t48 = in1[3] * in2[7] + t47;
        long t49 = in1[7] * in2[3] + t48;
        long t50 = in1[1] * in2[9] + t49;
        long s1 = LimbMath.twiceMulAdd(in1[9], in2[1], t50);
        long t51 = in1[4] * in2[6] + s1;
        long t52 = in1[6] * in2[4] + t51;
        long t53 = in1[2] * in2[8] + t52;
        output[10] = in1[8] * in2[2] + t53;
        long t54 = in1[5] * in2[6];
        long t55 = in1[6] * in2[5] + t54;
        long t56 = in1[4] * in2[7] + t55;
        long t57 = in1[7] * in2[4] + t56;
        long t58 = in1[3] * in2[8] + t57;
        long t59 = in1[8] * in2[3] + t58;
        long t60 = in1[2] * in2[9] + t59;
        output[11] = in1[9] * in2[2] + t60;
        long t61 = in1[6];
        long t62 = in2[6];
        long t63 = in1[5] * in2[7];
        long t64 = in1[7] * in2[5] + t63;
        long t65 = in1[3] * in2[9] + t64;
        long t66 = in1[9] * in2[3] + t65;
        long t67 = in1[4] * in2[8] + (t66 + t66 + t61 * t62);
        output[12] = in1[8] * in2[4] + t67;
        long t68 = in1[6] * in2[7];
        long t69 = in1[7] * in2[6] + t68;
        long t70 = in1[5] * in2[8] + t69;
        long t71 = in1[8] * in2[5] + t70;
        long t72 = in1[4] * in2[9] + t71;
        output[13] = in1[9] * in2[4] + t72;
        long t73 = in1[7] * in2[7];
        long t74 = in1[5] * in2[9] + t73;
        long s2 = LimbMath.twiceMulAdd(in1[9], in2[5], t74);
        long t75 = in1[6] * in2[8] + s2;
        output[14] = in1[8] * in2[6] + t75;
        long t76 = in1[7] * in2[8];
        long t77 = in1[8] * in2[7] + t76;
        long t78 = in1[6] * in2[9] + t77;
        output[15] = in1[9] * in2[6] + t78;
        long t79 = in1[8] * in2[8];
        long t80 = in1[7] * in2[9];
        long t81 = in1[9] * in2[7] + t80;
        output[16] = t81 + t81 + t79;
        long t82 = in1[8] * in2[9];
        output[17] = in1[9] * in2[8] + t82;
        long t83 = in1[9];
        output[18] = (t83 + t83) * in2[9];
    }

    /**
     * Carries the limbs so that they alternate between 26 and 25 bits.
     */
    public static void feReduce(long[] limbs) {
        // Limb 10 was already folded into limb 0, so it is zeroed to hold only the carry out of
        // limb 9.
        limbs[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            long value = limbs[i];
            // Java division truncates toward zero, so a negative limb keeps a negative remainder
            // and passes on a negative carry. Limbs end up signed and near 26 or 25 bits, but not
            // fully reduced. For example, 2^26 + 5 gives carry 1 and leaves 5.
            long carry = value / 67108864;
            limbs[i] = value - (carry << 26);
            int next = i + 1;
            long nextValue = limbs[next] + carry;
            limbs[next] = nextValue;
            long nextCarry = nextValue / 33554432;
            limbs[next] = nextValue - (nextCarry << 25);
            int afterNext = i + 2;
            limbs[afterNext] = limbs[afterNext] + nextCarry;
        }
        // The carry in limb 10 weighs 2^255, so it re-enters limb 0 as 19 times itself, and limb 0
        // is carried once more into limb 1.
        long folded = limbs[0] + (limbs[10] << 4);
        long high = limbs[10];
        limbs[0] = high + high + folded + limbs[10];
        limbs[10] = 0;
        long first = limbs[0];
        long firstCarry = first / 67108864;
        limbs[0] = first - (firstCarry << 26);
        limbs[1] = limbs[1] + firstCarry;
    }

    /**
     * Follows the feMulWide layout with both inputs equal. Each cross term with i != j appears
     * twice, and a pair of odd limbs doubles again, so product[4] is 4 * input[1] * input[3] +
     * input[2]^2 + 2 * input[0] * input[4]. The fresh buffer lets output be input.
     */
    public static void feSquare(long[] output, long[] input) {
        long[] product = new long[19];
        long t0 = input[0];
        product[0] = t0 * t0;
        long t1 = input[0];
        product[1] = (t1 + t1) * input[1];
        long t2 = input[1];
        product[2] = LimbMath.twiceMulAdd(input[0], input[2], t2 * t2);
        long t3 = input[1] * input[2];
        product[3] = LimbMath.twiceMulAdd(input[0], input[3], t3);
        long t4 = input[2];
        long t5 = input[1];
        long t6 = input[3];
        long t7 = input[0];
        product[4] = (t7 + t7) * input[4] + (t5 * 4L * t6 + t4 * t4);
        long t8 = input[2] * input[3];
        long t9 = input[1] * input[4] + t8;
        product[5] = LimbMath.twiceMulAdd(input[0], input[5], t9);
        long t10 = input[3];
        long t11 = input[2];
        long t12 = input[4];
        long t13 = input[0];
        long t14 = input[6];
        long t15 = input[1];
        product[6] = LimbMath.twiceMulAdd(t15 + t15, input[5], t13 * t14 + (t11 * t12 + t10 * t10));
        long t16 = input[3] * input[4];
        long t17 = input[2] * input[5] + t16;
        long t18 = input[1] * input[6] + t17;
        product[7] = LimbMath.twiceMulAdd(input[0], input[7], t18);
        long t19 = input[4];
        long t20 = input[2];
        long t21 = input[6];
        long t22 = input[0];
        long t23 = input[8];
        long t24 = input[1] * input[7];
        long t25 = input[3] * input[5] + t24;
        long t26 = t25 + t25 + (t22 * t23 + t20 * t21);
        product[8] = t26 + t26 + t19 * t19;
        long t27 = input[4] * input[5];
        long t28 = input[3] * input[6] + t27;
        long t29 = input[2] * input[7] + t28;
        long t30 = input[1] * input[8] + t29;
        product[9] = LimbMath.twiceMulAdd(input[0], input[9], t30);
        long t31 = input[5];
        long t32 = input[4];
        long t33 = input[6];
        long t34 = input[2];
        long t35 = input[8];
        long t36 = input[3] * input[7];
        long t37 = input[1] * input[9] + t36;
        long t38 = t37 + t37 + (t34 * t35 + (t32 * t33 + t31 * t31));
        product[10] = t38 + t38;
        long t39 = input[5] * input[6];
        long t40 = input[4] * input[7] + t39;
        long t41 = input[3] * input[8] + t40;
        product[11] = LimbMath.twiceMulAdd(input[2], input[9], t41);
        long t42 = input[6];
        long t43 = input[4];
        long t44 = input[8];
        long t45 = input[5] * input[7];
        long t46 = input[3] * input[9] + t45;
        long t47 = t46 + t46 + t43 * t44;
        product[12] = t47 + t47 + t42 * t42;
        long t48 = input[6] * input[7];
        long t49 = input[5] * input[8] + t48;
        product[13] = LimbMath.twiceMulAdd(input[4], input[9], t49);
        long t50 = input[7];
        long t51 = input[6];
        long t52 = input[8];
        long t53 = input[5];
        product[14] = LimbMath.twiceMulAdd(t53 + t53, input[9], t51 * t52 + t50 * t50);
        long t54 = input[7] * input[8];
        product[15] = LimbMath.twiceMulAdd(input[6], input[9], t54);
        long t55 = input[8];
        product[16] = input[7] * 4L * input[9] + t55 * t55;
        long t56 = input[8];
        product[17] = (t56 + t56) * input[9];
        long t57 = input[9];
        product[18] = (t57 + t57) * t57;
        feFoldHigh(product);
        feReduce(product);
        System.arraycopy(product, 0, output, 0, 10);
    }

    /**
     * Subtracts limb by limb with no borrow, so limbs may turn negative; the carrying in feMul,
     * feSquare and feToBytes handles signed limbs.
     */
    public static void feSub(long[] output, long[] in1, long[] in2) {
        for (int i = 0; i < 10; i++) {
            output[i] = in1[i] - in2[i];
        }
    }

    /**
     * Returns true at the first pattern that matches a prefix of value. lookingAt anchors at the
     * start but not at the end, so "ad" matches "adunit" but not "myad". A null array, a null
     * value or an empty array gives false.
     */
    public static boolean hasMatchingRegex(JSONArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            String regex = array.optString(i);
            try {
                // The setting is read again for each entry.
                if ((((Boolean) ClientSettings.instance.flags.get(AdFlags.CASE_INSENSITIVE_REGEX)).booleanValue() ? Pattern.compile(regex, Pattern.CASE_INSENSITIVE) : Pattern.compile(regex)).matcher(value).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                // A malformed pattern is reported and skipped, and later patterns are still tried.
                Services.instance.errorReporter.report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }
        return false;
    }

    public static void logDebug(String message) {
        if (((Boolean) DebugFlags.LOG_ENABLED.getValue()).booleanValue()) {
            AdLog.debug(message);
        }
    }

    /**
     * Rules are tried in array order, and the first one whose including list matches adUnitId
     * while its excluding list does not decides the result. A missing excluding array excludes
     * nothing, but a missing including array never matches. Entries that are not objects are
     * skipped. No config, no rule array, no match, or a matching rule without effective_ad_unit_id
     * all give "".
     */
    public static String findEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
        if (config == null) {
            return "";
        }
        JSONArray rules = config.optJSONArray(key);
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null) {
                    JSONArray including = rule.optJSONArray("including");
                    JSONArray excluding = rule.optJSONArray("excluding");
                    if (hasMatchingRegex(including, adUnitId) && !hasMatchingRegex(excluding, adUnitId)) {
                        return rule.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * A fluid size maps to width -3 and height 0 with the flag set, ignoring the config's
     * dimensions; any other size copies its width and height.
     */
    public static AdConfigEntry toConfigResult(SizeConfig sizeConfig) {
        if (sizeConfig.isFluid) {
            return new AdConfigEntry(-3, 0, true);
        }
        return new AdConfigEntry(sizeConfig.width, sizeConfig.height, false);
    }
}
