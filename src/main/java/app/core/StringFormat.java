// Stands for an R8 string-concatenation outline: join(a, b, c) = a + b + c.
package app.core;

public final class StringFormat {
    private StringFormat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
