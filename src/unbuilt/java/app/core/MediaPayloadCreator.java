/*
 * Rebuilds an mu9 from a parcel. It reads field headers until the parcel's data position reaches
 * the bound from SafeParcelReader.v, and chooses a reader for each field by its id. Ids 1 to 5
 * fill a String, an int, a long, a byte array and a Bundle. Id 1000 fills a separate int, and any
 * other id goes to SafeParcelReader.u. A field that never appears keeps zero or null, and
 * SafeParcelReader.k receives the bound after the loop.
 */
package app.core;

import app.core.mu9;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaPayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long jR = 0;
        int i = 0;
        int iP = 0;
        String strF = null;
        byte[] bArrC = null;
        Bundle bundleB = null;
        int iV = SafeParcelReader.v(parcel);
        while (parcel.dataPosition() < iV) {
            int iS = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, while each
            // reader still receives the full header iS.
            switch ((char) iS) {
                case 1:
                    strF = SafeParcelReader.f(iS, parcel);
                    break;
                case 2:
                    iP = SafeParcelReader.p(iS, parcel);
                    break;
                case 3:
                    jR = SafeParcelReader.r(iS, parcel);
                    break;
                case 4:
                    bArrC = SafeParcelReader.c(iS, parcel);
                    break;
                case 5:
                    bundleB = SafeParcelReader.b(iS, parcel);
                    break;
                case 1000:
                    i = SafeParcelReader.p(iS, parcel);
                    break;
                default:
                    SafeParcelReader.u(iS, parcel);
                    break;
            }
        }
        SafeParcelReader.k(iV, parcel);
        // Constructor order is field 1000 first, then fields 1, 2, 3, 4 and 5.
        return new mu9(i, strF, iP, jR, bArrC, bundleB);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an empty mu9 array of the requested length.
        return new mu9[i];
    }
}
