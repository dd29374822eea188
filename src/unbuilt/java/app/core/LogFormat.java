/*
 * Formatting helpers for work logging. logRecord writes one fine-level line with the queue name,
 * an event label padded on the right to 22 characters, and the item name. formatDuration turns
 * nanoseconds into short fixed-width text.
 */
package app.core;

import java.util.Arrays;

public final class LogFormat {
    public static final void logRecord(NamedItem namedItem, WorkQueue workQueue, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(workQueue.name);
        sb.append(" ");
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        sb.append(format);
        sb.append(": ");
        sb.append(namedItem.name);
        WorkRunner.logger.fine(sb.toString());
    }

    // Rounds a nanosecond duration to the nearest second, millisecond or microsecond.
    public static final String formatDuration(long j) {
        String str;
        // Subtracting before dividing rounds negatives away from zero, since integer division
        // truncates: -1500 ns gives -2000 / 1000, which is "-2 µs".
        if (j <= -999500000) {
            str = ((j - 500000000) / 1000000000) + " s ";
        } else if (j <= -999500) {
            str = ((j - 500000) / 1000000) + " ms";
        } else if (j <= 0) {
            str = ((j - 500) / 1000) + " \u00b5s";
        } else if (j < 999500) {
            // 999499 ns gives 999 µs, while 999500 would round to 1000 µs, so it falls to the ms
            // branch as "1 ms".
            str = ((j + 500) / 1000) + " \u00b5s";
        } else if (j < 999500000) {
            str = ((j + 500000) / 1000000) + " ms";
        } else {
            str = ((j + 500000000) / 1000000000) + " s ";
        }
        // Pads on the left to six characters, so 1234567 ns becomes "  1 ms"; the seconds unit has
        // a trailing space to keep every unit two characters wide.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        return format;
    }
}
