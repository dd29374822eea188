/*
 * Holds a flags constant of 0 and nullIfEmpty, which maps both null and "" to null and returns any
 * other string unchanged, such as " ".
 */
package app.core;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PlaceholderUtils {
    public static final int DEFAULT_FLAGS;

    public static String nullIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }

    static {
        DEFAULT_FLAGS = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
