// Stands for an R8 outline: the tail of a generated toString() (append the last value, then the closing text).
package app.core;

public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static String e(StringBuilder builder, Object value, String tail) {
        return nx1.i(builder, value, tail);
    }
}
