// Stands for the string-concatenation outlines R8 merged into one class (invented name): StringBuilder appends.
package app.core;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** "a" + b, b as its toString() ("null" for null). */
    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String b(String a, String b, String c) {
        return a + b + c;
    }
}
