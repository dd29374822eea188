// Stands for the toString-impl of the https URL value class (HttpsUrl.toDisplayString) (invented name).
package app.core;

public final class UrlText {
    private UrlText() {
    }

    public static String format(String value) {
        return "HttpsUrl(" + value + ")";
    }
}
