/*
 * Shared Lottie moshi JsonReader.Options selector that matches five JSON keys by index.
 */
package app.core;

public final class JsonKeys2 {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options jsonKeys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
