// Stands for an R8 outline: the tail of a generated toString() (append the last value, then the closing text).
package app.core;

public final class StringBuilderValues {
    private StringBuilderValues() {}

    public static String d(StringBuilder builder, Object value, String tail) {
        return nx1.i(builder, value, tail);
    }
}
