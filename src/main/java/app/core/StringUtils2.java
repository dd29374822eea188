// Stands for R8's merged two-string concatenation outline (invented name).
package app.core;

public final class StringUtils2 {
    public static String concat(String a, String b) {
        return new StringBuilder().append(a).append(b).toString();
    }
}
