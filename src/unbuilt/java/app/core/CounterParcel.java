package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a label, a timestamp and a count, and writes them as a field-tagged parcel.
 */
public final class CounterParcel extends SafeParcelable {
    public static final Parcelable.Creator<CounterParcel> CREATOR = new CounterParcelCreator();
    public final String label;
    public final long timestamp;
    public final int count;

    public CounterParcel(String label, long timestamp, int count) {
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the object header and returns its position, which finishObjectHeader needs at the
        // end to fill in the total length.
        int headerPosition = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 1, label, false);
        // Field 2 is declared with an 8-byte payload to match the long written next. Field 3
        // likewise declares 4 bytes for its int.
        SafeParcelWriter.writeHeader(2, 8, parcel);
        parcel.writeLong(timestamp);
        SafeParcelWriter.writeHeader(3, 4, parcel);
        parcel.writeInt(count);
        SafeParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
