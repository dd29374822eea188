// Stands for the compiler's string concatenation (invented name).
package app.core;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
