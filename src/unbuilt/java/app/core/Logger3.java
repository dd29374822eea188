/*
 * Static wrapper over android.util.Log that shortens tags and filters by level. Each method first
 * truncates the tag. It logs when minLevel is at or below the message level, or when
 * Log.isLoggable allows that tag at that level.
 */
package app.core;

import android.os.Build;
import android.util.Log;

public final class Logger3 {
    /**
     * Mutable global threshold. With the default DEBUG, debug, warn and error messages all pass
     * without asking Log.isLoggable.
     */
    public static int minLevel = Log.DEBUG;

    public static void debug(String tag, String message) {
        String tag2 = truncateTag(tag);
        // isDebugLoggable truncates the tag again, which is harmless because truncating an already
        // short tag leaves it unchanged.
        if (isDebugLoggable(tag2)) {
            Log.d(tag2, message);
        }
    }

    public static void warn(String tag, String message) {
        String tag2 = truncateTag(tag);
        if (shouldLog(Log.WARN, tag2)) {
            Log.w(tag2, message);
        }
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        String tag2 = truncateTag(tag);
        if (shouldLog(Log.WARN, tag2)) {
            Log.w(tag2, message, throwable);
        }
    }

    public static void error(String tag, String message) {
        String tag2 = truncateTag(tag);
        if (shouldLog(Log.ERROR, tag2)) {
            Log.e(tag2, message);
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        String tag2 = truncateTag(tag);
        if (shouldLog(Log.ERROR, tag2)) {
            Log.e(tag2, message, throwable);
        }
    }

    public static boolean isDebugLoggable(String tag) {
        String tag2 = truncateTag(tag);
        return shouldLog(Log.DEBUG, tag2);
    }

    public static boolean shouldLog(int level, String tag) {
        // Because of short-circuiting, Log.isLoggable is consulted only for levels below minLevel.
        // For example, with minLevel set to ERROR, a WARN call depends on the tag's system
        // setting.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    // Up to API 25, log tags may be at most 23 characters long.
    public static String truncateTag(String tag) {
        // Example: on API 25, a 30-character tag keeps its first 23 characters. On API 26 and
        // above, tags are returned unchanged.
        return (Build.VERSION.SDK_INT > 25 || 23 >= tag.length()) ? tag : tag.substring(0, 23);
    }
}
