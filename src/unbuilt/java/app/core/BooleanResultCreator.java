/*
 * Rebuilds a RequestOptions.PasswordOptions from a parcel. The boolean is read from field 1 and
 * stays false when that field is absent.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header; only the value 1 is read, and every
            // other header goes to SafeParcelReader.u.
            if ((char) header == 1) {
                value = SafeParcelReader.l(header, parcel);
            } else {
                SafeParcelReader.u(header, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new RequestOptions.PasswordOptions(value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for the creator contract, with every slot null.
        return new RequestOptions.PasswordOptions[size];
    }
}
