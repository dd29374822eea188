/*
 * Callback whose behaviour depends on kind. Kind 0 counts calls in element 0 of a long array; any
 * other kind copies the current Cursor row into a SyncStatsRow. The target object must match the
 * kind, or the cast fails.
 */
package app.core;

import android.database.Cursor;

public final class RowConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public RowConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is ignored; for example, three calls raise counter[0] by 3.
                long[] counter = (long[]) this.target;
                counter[0] = counter[0] + 1;
                break;
            default:
                Cursor cursor = (Cursor) obj;
                SyncStatsRow row = (SyncStatsRow) this.target;
                // Columns are read by position, so the query must return count, total, the two
                // timestamp parts and the sequence in columns 0 to 4.
                row.count = cursor.getInt(0);
                row.total = cursor.getInt(1);
                row.timestamp = new Timestamp(new EpochTime(cursor.getLong(2), cursor.getInt(3)));
                row.sequence = cursor.getLong(4);
                break;
        }
    }
}
