/*
 * Writes log messages to standard output, one line each, prefixed with a formatted timestamp and
 * the level's name. The four level methods reject a null message and then share formatMessage for
 * the layout.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

public final class ConsoleLogger implements Logger {
    /**
     * Maps each of the four levels to the label printed in brackets; a level missing from the map
     * would print as null.
     */
    public final HashMap levelNames = MapUtils.hashMapOf(new Pair2(LogLevel.ERROR, "ERROR"), new Pair2(LogLevel.WARNING, "WARNING"), new Pair2(LogLevel.INFO, "INFO"), new Pair2(LogLevel.DEBUG, "DEBUG"));

    @Override
    public final void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        System.out.println((Object) formatMessage(message, LogLevel.DEBUG));
    }

    @Override
    public final void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        System.out.println((Object) formatMessage(message, LogLevel.ERROR));
    }

    /**
     * Builds the line as the current time in the yyyy-MM-dd HH:mm:ss z pattern, then the bracketed
     * level name, a fixed tag and the message.
     */
    public final String formatMessage(String message, LogLevel level) {
        double currentTimeMillis = System.currentTimeMillis();
        DateTimeClock.companion.getClass();
        DateFormatter formatter = new DateFormatter("yyyy-MM-dd HH:mm:ss z");
        List<Integer> knownOffsets = TimezoneOffset.knownOffsets;
        double offset = ((TimezoneOffset.Companion) null).fromMillis((double) 0 * 60000);
        return formatter.format(new ZonedTimestamp(currentTimeMillis, offset)) + " [" + this.levelNames.get(level) + "]: ConfigCat - " + message;
    }

    @Override
    public final void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        System.out.println((Object) formatMessage(message, LogLevel.INFO));
    }

    @Override
    public final void warning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        System.out.println((Object) formatMessage(message, LogLevel.WARNING));
    }
}
