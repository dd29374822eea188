/*
 * Rebuilds a ParcelableValue from a Parcel for the Parcelable machinery. It reads headers until
 * the parcel position reaches the value from SafeParcelReader.v, taking each field id from the
 * header's low 16 bits through the char cast. Id 1 is read as an int and id 2 as a StringIntCounts
 * through its CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator<ParcelableValue> {
    @Override
    public final ParcelableValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int intValue = 0;
        StringIntCounts stringIntCounts = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            // Fields missing from the parcel keep their defaults of 0 and null; any other id is
            // handed to SafeParcelReader.u.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.u(readInt, parcel);
                } else {
                    stringIntCounts = SafeParcelReader.e(parcel, readInt, StringIntCounts.CREATOR);
                }
            } else {
                intValue = SafeParcelReader.p(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new ParcelableValue(intValue, stringIntCounts);
    }

    @Override
    public final ParcelableValue[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
