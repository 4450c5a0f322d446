package app.util;

import java.util.regex.Pattern;

/**
 * Codec name helpers.
 */
public class CodecUtil {
    // A codec name: dot-separated parts, e.g. OMX.google.aac.decoder or c2.android.aac.decoder.
    public static final Pattern CODEC_PATTERN = Pattern.compile("[\\w-]+(\\.[\\w-]+)*");
}
