/*
 * Breaks a moment in milliseconds into GMT calendar fields and packs them into a GmtDateTime, with
 * weekday and month mapped to the app's own enums.
 */
package app.core;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class GmtTimeUtils {
    public static final TimeZone gmtZone = DesugarTimeZone.getTimeZone("GMT");

    public static final GmtDateTime toDateTime(Long timestamp) {
        // With a null timestamp the calendar keeps its initial value, the current time.
        Calendar instance = Calendar.getInstance(gmtZone, Locale.ROOT);
        Checks.checkNotNull(instance);
        if (timestamp != null) {
            instance.setTimeInMillis(timestamp.longValue());
        }
        // Zone plus daylight offset; for GMT both are 0, so the last field equals the raw millis.
        int offset = instance.get(15) + instance.get(16);
        int seconds = instance.get(13);
        int minutes = instance.get(12);
        int hours = instance.get(11);
        // DAY_OF_WEEK runs 1..7 from Sunday; this maps Monday to 0 and Sunday to 6
        CalendarWeekday weekday = CalendarWeekday.values()[(instance.get(7) + 5) % 7];
        int dayOfMonth = instance.get(5);
        int dayOfYear = instance.get(6);
        int monthIndex = instance.get(2);
        // Calendar's month field is 0-based, so it indexes CalendarMonth directly, January at 0.
        return new GmtDateTime(seconds, minutes, hours, weekday, dayOfMonth, dayOfYear, CalendarMonth.values()[monthIndex], instance.get(1), instance.getTimeInMillis() + offset);
    }
}
