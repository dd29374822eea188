/*
 * Writes nine fields to a Parcel under ids 1 to 9. The order follows the constructor parameters,
 * not the field declarations: three ints, two longs, two strings, then two ints. Reading goes
 * through the SessionRecordCreator held in CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.er8;
import app.core.g4;

// Parcelable record written in the safe-parcel field format.
public final class SessionRecord extends g4 {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new SessionRecordCreator();
    public final long endTime;
    public final int magnitude;
    public final int count;
    public final String label;
    public final long startTime;
    public final String tag;
    public final int flags;
    public final int status;
    public final int limit;

    public SessionRecord(int magnitude, int flags, int status, long startTime, long endTime, String label, String tag, int count, int limit) {
        this.magnitude = magnitude;
        this.flags = flags;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.tag = tag;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes to er8.K at the end, so every field write must sit
        // between these two calls.
        int start = er8.J(20293, parcel);
        // The second argument matches the size of the value written next: 4 for writeInt and 8 for
        // writeLong.
        er8.L(1, 4, parcel);
        parcel.writeInt(this.magnitude);
        er8.L(2, 4, parcel);
        // This is the field this.flags; the flags parameter of writeToParcel is not written.
        parcel.writeInt(this.flags);
        er8.L(3, 4, parcel);
        parcel.writeInt(this.status);
        er8.L(4, 8, parcel);
        parcel.writeLong(this.startTime);
        er8.L(5, 8, parcel);
        parcel.writeLong(this.endTime);
        er8.E(parcel, 6, this.label, false);
        er8.E(parcel, 7, this.tag, false);
        er8.L(8, 4, parcel);
        parcel.writeInt(this.count);
        er8.L(9, 4, parcel);
        parcel.writeInt(this.limit);
        er8.K(start, parcel);
    }
}
