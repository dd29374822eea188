/*
 * Parcelable value made of an int code and a StringIntCounts payload; the one-argument constructor
 * uses code 1. writeToParcel opens an object header, writes field 1 as a 4-byte int and field 2 as
 * the payload, then closes the header with the returned marker. CREATOR is a ResultCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ResultCreator();

    public final int code;

    public final StringIntCounts payload;

    public ParcelableValue(int code, StringIntCounts payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The marker from beginObjectHeader must be passed to finishObjectHeader so the header can
        // be completed after the fields are written.
        int marker = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(1, 4, parcel);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        ParcelWriter.finishObjectHeader(marker, parcel);
    }

    public ParcelableValue(StringIntCounts payload) {
        this(1, payload);
    }
}
