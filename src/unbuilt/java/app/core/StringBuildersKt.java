/*
 * Appends the string, then the character, and returns the builder's full text.
 */
package app.core;

public final class StringBuildersKt {
    public static String appendAndBuild(StringBuilder stringBuilder, String str, char c10) {
        stringBuilder.append(str);
        stringBuilder.append(c10);
        return stringBuilder.toString();
    }
}
