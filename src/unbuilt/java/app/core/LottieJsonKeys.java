package app.core;

/**
 * JSON keys "nm", "r" and "hd" read by a Lottie parser.
 */
public final class LottieJsonKeys {
    /**
     * Built once and shared, so the key list is not recreated on each parse.
     */
    public static final com.airbnb.lottie.parser.moshi.a.a_2 KEY_NAMES = com.airbnb.lottie.parser.moshi.a.a_2.a("nm", "r", "hd");
}
