package app.util;

/**
 * Scores a codec; a higher score is preferred.
 */
public interface CodecRanker {
    int getScore(Object codec);
}
