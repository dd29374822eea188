/*
 * Rebuilds a ParcelConfig from a parcel in the safe-parcel layout. It reads field headers until
 * the parcel position reaches the end value from SafeParcelReader.v, keeps each known field by its
 * id, and then calls SafeParcelReader.k with that end before constructing the result.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GmsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        NestedParcelConfig root = null;
        int[] firstKeys = null;
        int[] secondKeys = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields absent from the parcel keep these starting values: null, false or 0.
        int count = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which select the field. Ids 1
            // to 6 fill constructor arguments, and any other id is passed to SafeParcelReader.u,
            // so the loop still moves on.
            switch ((char) readInt) {
                case 1:
                    root = SafeParcelReader.e(parcel, readInt, NestedParcelConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.l(readInt, parcel);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.l(readInt, parcel);
                    break;
                case 4:
                    firstKeys = SafeParcelReader.d(readInt, parcel);
                    break;
                case 5:
                    count = SafeParcelReader.p(readInt, parcel);
                    break;
                case 6:
                    secondKeys = SafeParcelReader.d(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.u(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new ParcelConfig(root, firstFlag, secondFlag, firstKeys, count, secondKeys);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelConfig[size];
    }
}
