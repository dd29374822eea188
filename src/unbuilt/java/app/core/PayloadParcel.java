/*
 * Parcelable holding a timestamp and three byte arrays, all of which the constructor requires to
 * be non-null. Equality and hashing compare array contents, and writeToParcel writes the four
 * values as numbered fields 1 to 4 inside one object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PayloadParcel extends SafeParcelBase {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new SafeParcelCreator2();
    public final long timestamp;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public PayloadParcel(long timestamp, byte[] first, byte[] second, byte[] third) {
        this.timestamp = timestamp;
        // Null arrays are rejected at construction, so equals, hashCode and writeToParcel can rely
        // on all three arrays being present.
        if (first == null) {
            throw new NullPointerException("null reference");
        }
        this.first = first;
        if (second == null) {
            throw new NullPointerException("null reference");
        }
        this.second = second;
        if (third == null) {
            throw new NullPointerException("null reference");
        }
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PayloadParcel)) {
            return false;
        }
        PayloadParcel payloadParcel = (PayloadParcel) obj;
        return this.timestamp == payloadParcel.timestamp && Arrays.equals(this.first, payloadParcel.first) && Arrays.equals(this.second, payloadParcel.second) && Arrays.equals(this.third, payloadParcel.third);
    }

    @Override
    public final int hashCode() {
        // Hashes array contents to match equals, so two parcels with equal timestamps and equal
        // array contents get the same hash even when the arrays are distinct objects.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.timestamp), Arrays.hashCode(this.first), Arrays.hashCode(this.second), Arrays.hashCode(this.third)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so finishObjectHeader can close the object once fields 1 to
        // 4 have been written in order.
        int headerPosition = CommonUtils.beginObjectHeader(20293, parcel);
        CommonUtils.writeHeader(1, 8, parcel);
        parcel.writeLong(this.timestamp);
        CommonUtils.writeByteArray(parcel, 2, this.first, false);
        CommonUtils.writeByteArray(parcel, 3, this.second, false);
        CommonUtils.writeByteArray(parcel, 4, this.third, false);
        CommonUtils.finishObjectHeader(headerPosition, parcel);
    }
}
