/*
 * Parcelable wrapper around a single boolean. Two instances are equal when their values match, and
 * CREATOR holds the qze instance that Android reads back with.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableBoolean extends g4 {
    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new qze();
    public final boolean value;

    public ParcelableBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParcelableBoolean)) {
            return false;
        }
        return value == ((ParcelableBoolean) other).value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + Boolean.hashCode, so true hashes to 1262 and
        // false to 1268.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int opts) {
        // The int must be written between er8.J and the er8.K call that receives its result; true
        // is written as 1 and false as 0.
        int opTags = er8.J(20293, parcel);
        er8.L(1, 4, parcel);
        parcel.writeInt(value ? 1 : 0);
        er8.K(opTags, parcel);
    }
}
