/*
 * Rebuilds a PayloadParcel from a parcel by reading headers up to a recorded end position. Field
 * ids 1 to 4 fill a long and three byte arrays, which then go to the PayloadParcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 for the long and null for each
        // array.
        long j = 0;
        byte[] aBytes = null;
        byte[] bBytes = null;
        byte[] cBytes = null;
        int end = SafeParcelReader.v(parcel);
        // Field order in the parcel does not matter, because each header selects its own target.
        // Ids with no case go to the default branch.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    j = SafeParcelReader.r(header, parcel);
                    break;
                case 2:
                    aBytes = SafeParcelReader.c(header, parcel);
                    break;
                case 3:
                    bBytes = SafeParcelReader.c(header, parcel);
                    break;
                case 4:
                    cBytes = SafeParcelReader.c(header, parcel);
                    break;
                default:
                    SafeParcelReader.u(header, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new PayloadParcel(j, aBytes, bBytes, cBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new PayloadParcel[i];
    }
}
