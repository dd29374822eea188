/*
 * Defines the twelve months with their numbers and day counts for common and leap years. It also
 * builds tables of the days before each month. The static block sets VALUES before the two tables
 * because cumulativeDays reads Month.VALUES.
 */
package app.core;

import java.io.Serializable;

public enum Month implements Serializable {
    January(1, 31, 31),
    February(2, 28, 29),
    March(3, 31, 31),
    April(4, 30, 30),
    May(5, 31, 31),
    June(6, 30, 30),
    July(7, 31, 31),
    August(8, 31, 31),
    September(9, 30, 30),
    October(10, 31, 31),
    November(11, 30, 30),
    December(12, 31, 31);

    /**
     * A cached copy of values() in declaration order, so index 0 is January; both cumulativeDays
     * and ofNumber index it.
     */
    public static final Month[] VALUES;
    public static final int[] DAYS_BEFORE_LEAP;
    public static final int[] DAYS_BEFORE;
    public final int number;
    public final int days;
    public final int leapDays;

    static {
        // The tables are built once, while the class is being initialized.
        MonthTables tables = new MonthTables();
        VALUES = values();
        DAYS_BEFORE_LEAP = MonthTables.cumulativeDays(tables, true);
        DAYS_BEFORE = MonthTables.cumulativeDays(tables, false);
    }

    /**
     * Example: February is built with 28 days and 29 leap days, which selects its entry in the two
     * tables.
     */
    Month(int number, int days, int leapDays) {
        this.number = number;
        this.days = days;
        this.leapDays = leapDays;
    }

    public static final class MonthTables {
        // running totals of days before each month; index 0 is 0
        public static final int[] cumulativeDays(MonthTables monthTables, boolean z) {
            // Thirteen slots: one for "before January" plus one running total after each month.
            int[] iArr = new int[13];
            int i = 0;
            for (int i2 = 0; i2 < 13; i2++) {
                int i3 = 0;
                if (i2 != 0) {
                    Month month = Month.VALUES[i2 - 1];
                    i3 = z ? month.leapDays : month.days;
                }
                // Example for a common year: slot 1 = 31, slot 2 = 31 + 28 = 59, and slot 12 =
                // 365; with z true, slot 12 is 366.
                i += i3;
                iArr[i2] = i;
            }
            return iArr;
        }

        public static Month ofNumber(int i) {
            // Month numbers start at 1 while VALUES starts at 0, hence i - 1 before the
            // ImmutableMaps.floorMod reduction by 12.
            return Month.VALUES[ImmutableMaps.floorMod(i - 1, 12)];
        }
    }
}
