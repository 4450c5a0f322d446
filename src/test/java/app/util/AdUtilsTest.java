/*
 * Checks AdUtils against known results: precondition helpers and their messages, the ten-limb
 * field arithmetic against BigInteger modulo 2^255 - 19, ad unit rule matching, ad size configs,
 * digest lookup, codec scoring and flag-gated logging. Each test that changes a static flag or
 * PlatformUtil.SDK_INT restores it in a finally block, because those values outlive the test.
 * Robolectric supplies the Android log and application context, and ShadowLog is read to see what
 * was reported.
 */
package app.util;

import static app.util.AdUtils.*;
import static org.junit.Assert.*;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.util.Log;

import client.SizeConfig;
import core.ErrorReporter;

/**
 * Tests of AdUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    /**
     * The field prime that the fe functions reduce by; decode's results are compared with
     * BigInteger arithmetic mod this value.
     */
    static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * Bit offset of each limb; the gaps alternate 26 and 25, so limb i holds the bits from BIT[i]
     * up to the next offset and the last limb covers bits 230 to 254.
     */
    static final int[] BIT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    @Test
    public void preconditionsThrowTheirExceptionAndMessage() {
        // Each failing check must throw its own exception type, with a null message when none is
        // given.
        try { checkArgument(false); fail(); } catch (IllegalArgumentException e) { assertNull(e.getMessage()); }
        try { checkArgumentSimple(false); fail(); } catch (IllegalArgumentException e) { assertNull(e.getMessage()); }
        try { checkArgumentWithMessage(false, "a"); fail(); } catch (IllegalArgumentException e) { assertEquals("a", e.getMessage()); }
        try { checkArgumentMessage(false, "b"); fail(); } catch (IllegalArgumentException e) { assertEquals("b", e.getMessage()); }
        try { checkStateNoMessage(false); fail(); } catch (IllegalStateException e) { assertNull(e.getMessage()); }
        try { checkStateWithMessage(false, "s"); fail(); } catch (IllegalStateException e) { assertEquals("s", e.getMessage()); }
        // One argument fills only the first %s, so the second stays as written in the message.
        try { checkNotNullFormat(null, "x %s y %s", 7); fail(); } catch (NullPointerException e) { assertEquals("x 7 y %s", e.getMessage()); }
        try { checkNotNullWithMessage(null, "n"); fail(); } catch (NullPointerException e) { assertEquals("n", e.getMessage()); }
        try { checkNotEmpty(""); fail(); } catch (IllegalArgumentException e) { assertNull(e.getMessage()); }
        try { requireNonNull(null); fail(); } catch (IllegalStateException e) { assertNull(e.getMessage()); }
        try { checkIndex(3, 3); fail(); } catch (IndexOutOfBoundsException e) { assertNull(e.getMessage()); }
        // An element index needs 0 <= index < size, while a position index may equal size, as the
        // passing checkPositionIndex(3, 3) below shows.
        try { checkElementIndex(3, 3); fail(); } catch (IndexOutOfBoundsException e) { assertEquals("index (3) must be less than size (3)", e.getMessage()); }
        try { checkElementIndex(-1, 3); fail(); } catch (IndexOutOfBoundsException e) { assertEquals("index (-1) must not be negative", e.getMessage()); }
        // A negative size is an argument error rather than an index error.
        try { checkElementIndex(0, -2); fail(); } catch (IllegalArgumentException e) { assertEquals("negative size: -2", e.getMessage()); }
        try { checkPositionIndex(4, 3); fail(); } catch (IndexOutOfBoundsException e) { assertEquals("index (4) must not be greater than size (3)", e.getMessage()); }
        // Each call breaks one rule of start >= 0, end <= size and end >= start, and expects that
        // rule's message.
        try { checkPositionIndexes(-1, 2, 5); fail(); } catch (IndexOutOfBoundsException e) { assertEquals("start index (-1) must not be negative", e.getMessage()); }
        try { checkPositionIndexes(1, 6, 5); fail(); } catch (IndexOutOfBoundsException e) { assertEquals("end index (6) must not be greater than size (5)", e.getMessage()); }
        try { checkPositionIndexes(4, 2, 5); fail(); } catch (IndexOutOfBoundsException e) { assertEquals("end index (2) must not be less than start index (4)", e.getMessage()); }
        assertEquals("index (5) must not be greater than size (3)", badSizeMessage(5, 3, "index"));
        // Passing checks return their index or string unchanged.
        assertEquals(2, checkIndex(2, 3));
        assertEquals(2, checkElementIndex(2, 3));
        assertEquals(3, checkPositionIndex(3, 3));
        checkPositionIndexes(0, 5, 5);
        assertEquals("a", checkNotEmpty("a"));
    }

    /**
     * Splits a value below 2^255 into ten limbs, even limbs masked to 26 bits and odd ones to 25,
     * the layout the fe functions take.
     */
    static long[] limbs(BigInteger v) {
        long[] h = new long[10];
        for (int i = 0; i < 10; i++) {
            h[i] = v.shiftRight(BIT[i]).longValue() & (i % 2 == 0 ? 0x3ffffff : 0x1ffffff);
        }
        return h;
    }

    /**
     * feToBytes must give 32 little-endian bytes; reversing them yields the big-endian order
     * BigInteger reads, and signum 1 keeps the top bit from being taken as a sign.
     */
    static BigInteger decode(long[] h) {
        byte[] le = feToBytes(h);
        assertEquals(32, le.length);
        byte[] be = new byte[32];
        for (int i = 0; i < 32; i++) {
            be[i] = le[31 - i];
        }
        return new BigInteger(1, be);
    }

    @Test
    public void fieldArithmeticAgreesWithBigInteger() {
        // p, p + 18 = 2^255 - 1 and p - 1 check the final reduction of feToBytes.
        assertEquals(BigInteger.ZERO, decode(limbs(P)));
        assertEquals(BigInteger.valueOf(18), decode(limbs(P.add(BigInteger.valueOf(18)))));
        assertEquals(P.subtract(BigInteger.ONE), decode(limbs(P.subtract(BigInteger.ONE))));
        // A fixed seed makes the 200 cases the same on every run.
        Random random = new Random(25519);
        long[] out = new long[10];
        for (int n = 0; n < 200; n++) {
            BigInteger a = new BigInteger(255, random).mod(P);
            // The first case pairs a with p - 1, the largest reduced value.
            BigInteger b = n == 0 ? P.subtract(BigInteger.ONE) : new BigInteger(255, random).mod(P);
            long[] la = limbs(a);
            long[] lb = limbs(b);
            assertEquals(a, decode(la));
            // out is reused across calls, so each check depends on the function writing every limb
            // of its result.
            feAdd(out, la, lb);
            assertEquals(a.add(b).mod(P), decode(out));
            feSub(out, la, lb);
            // BigInteger.mod is never negative, so when b > a the expected value is a - b + p,
            // which feSub must match.
            assertEquals(a.subtract(b).mod(P), decode(out));
            feMul(out, la, lb);
            assertEquals(a.multiply(b).mod(P), decode(out));
            feSquare(out, la);
            assertEquals(a.multiply(a).mod(P), decode(out));
        }
    }

    @Test
    public void findEffectiveAdUnitIdTakesTheFirstMatchingRule() throws Exception {
        // Three rules in order: the first includes ca-1/ but excludes ca-1/skip, the second has
        // the invalid pattern ( before ca-1/sk, the third has only an exclusion.
        JSONObject config = new JSONObject("{\"rules\": ["
                + "{\"including\": [\"ca-1/\"], \"excluding\": [\"ca-1/skip\"], \"effective_ad_unit_id\": \"A\"},"
                + "{\"including\": [\"(\", \"ca-1/sk\"], \"effective_ad_unit_id\": \"B\"},"
                + "{\"excluding\": [\"x\"], \"effective_ad_unit_id\": \"C\"}]}");
        // ca-1/top matches the first rule and is not excluded, so its effective id A wins.
        assertEquals("A", findEffectiveAdUnitId(config, "ca-1/top", "rules"));
        // The bad pattern "(" is reported and the next pattern of the same rule still matches.
        assertEquals("B", findEffectiveAdUnitId(config, "ca-1/skip", "rules"));
        // Only one report: the first lookup returned at rule A without compiling the bad pattern,
        // while the second reached rule B and reported it under ErrorReporter's tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ErrorReporter.TAG);
        assertEquals(1, logs.size());
        assertEquals("RtbAdapterMap.hasAtleastOneRegexMatch", logs.get(0).msg);
        assertTrue(logs.get(0).throwable instanceof java.util.regex.PatternSyntaxException);
        // The third rule, having only an exclusion, does not match other, so no rule applies and
        // the result is the empty string.
        assertEquals("", findEffectiveAdUnitId(config, "other", "rules"));
        // A missing rules key or a null config gives the empty string instead of throwing.
        assertEquals("", findEffectiveAdUnitId(config, "ca-1/top", "missing"));
        assertEquals("", findEffectiveAdUnitId(null, "ca-1/top", "rules"));
        // Matching is case-sensitive by default; with the flag set, the same upper-case id matches
        // rule A.
        assertEquals("", findEffectiveAdUnitId(config, "CA-1/top", "rules"));
        AdFlags.CASE_INSENSITIVE_REGEX.value = Boolean.TRUE;
        try {
            assertEquals("A", findEffectiveAdUnitId(config, "CA-1/top", "rules"));
        } finally {
            AdFlags.CASE_INSENSITIVE_REGEX.value = Boolean.FALSE;
        }
    }

    @Test
    public void adConfigKeepsFluidAndFixedSizes() {
        // With two entries only the first, fixed at 320 by 50, decides the config; the fluid
        // second entry is ignored.
        SizeConfig fixed = buildAdConfig(RuntimeEnvironment.getApplication(),
                Arrays.asList(new AdConfigEntry(320, 50, false), new AdConfigEntry(0, 0, true)));
        assertFalse(fixed.isFluid);
        AdConfigEntry entry = toConfigResult(fixed);
        assertEquals(Arrays.asList(320, 50, false), Arrays.asList(entry.width, entry.height, entry.isFluid));
        SizeConfig fluid = buildAdConfig(RuntimeEnvironment.getApplication(),
                Arrays.asList(new AdConfigEntry(300, 250, true)));
        assertTrue(fluid.isFluid);
        entry = toConfigResult(fluid);
        // A fluid entry drops its own 300 by 250: the result carries width -3 from
        // BannerSize.FLUID, height 0 and the fluid mark.
        assertEquals(Arrays.asList(-3, 0, true), Arrays.asList(entry.width, entry.height, entry.isFluid));
    }

    @Test
    public void getInstanceAsksOnlyTheGivenProvider() throws Exception {
        // Takes the provider of the default SHA-256 digest so the lookup can be pinned to it.
        Provider provider = MessageDigest.getInstance("SHA-256").getProvider();
        MessageDigest digest = (MessageDigest) INSTANCE.getInstance("SHA-256", provider);
        assertSame(provider, digest.getProvider());
        // A null provider falls back to the default lookup.
        assertEquals("SHA-256", ((MessageDigest) INSTANCE.getInstance("SHA-256", null)).getAlgorithm());
        try {
            // A provider that offers no algorithms must fail with NoSuchAlgorithmException instead
            // of falling back to another provider.
            INSTANCE.getInstance("SHA-256", new Provider("Empty", 1.0, "no algorithms") { });
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }
    }

    @Test
    public void getScoreRanksCodecsAndInvokeReleases() {
        // Scores go by codec name; at the test runtime's SDK level these two decoders score 1 and
        // the MTK raw decoder 0.
        assertEquals(1, INSTANCE.getScore(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, INSTANCE.getScore(new CodecInfo("c2.android.mp3.decoder")));
        assertEquals(0, INSTANCE.getScore(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        int sdk = PlatformUtil.SDK_INT;
        // At SDK level 25 the MTK raw decoder drops to -1 and a qcom video decoder scores 0; the
        // level is restored afterwards so other tests see the runtime's value.
        PlatformUtil.SDK_INT = 25;
        try {
            assertEquals(-1, INSTANCE.getScore(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
            assertEquals(0, INSTANCE.getScore(new CodecInfo("OMX.qcom.video.decoder.avc")));
        } finally {
            PlatformUtil.SDK_INT = sdk;
        }
        final int[] released = {0};
        // invoke must call release on the resource exactly once.
        INSTANCE.invoke(new CodecResource() {
            @Override
            public void release() {
                released[0]++;
            }
        });
        assertEquals(1, released[0]);
    }

    @Test
    public void logDebugWritesOnlyWhenEnabled() {
        // With LOG_ENABLED false nothing reaches the Ads tag; the flag is reset in finally because
        // it is static.
        logDebug("hidden");
        assertEquals(0, ShadowLog.getLogsForTag(AdLog.TAG).size());
        DebugFlags.LOG_ENABLED.value = Boolean.TRUE;
        try {
            logDebug("shown");
        } finally {
            DebugFlags.LOG_ENABLED.value = Boolean.FALSE;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdLog.TAG);
        assertEquals(1, logs.size());
        assertEquals("shown", logs.get(0).msg);
        // The message keeps debug priority, as AdLog.debug writes it.
        assertEquals(Log.DEBUG, logs.get(0).type);
    }
}
