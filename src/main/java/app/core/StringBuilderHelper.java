// Stands for R8's merged toString outline (invented name): appends the value and the tail, then builds.
package app.core;

public final class StringBuilderHelper {
    public static String finish(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String e(StringBuilder builder, Object value, String tail) {
        return finish(builder, value, tail);
    }

    public static String d(StringBuilder builder, Object value, String tail) {
        return finish(builder, value, tail);
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String tail) {
        return finish(builder, value, tail);
    }
}
