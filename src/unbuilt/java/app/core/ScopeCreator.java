/*
 * Parcelable creator that rebuilds a Scope from a parcel. It reads tagged fields while the data
 * position is below the value v returned. Field 1 fills the int, field 2 fills the string, and
 * every other field is passed to u before k runs with the limit.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator<Scope> {
    @Override
    public final Scope createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String str = null;
        // When the parcel lacks them, the int stays 0 and the string stays null.
        int i = 0;

        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();

            // The char cast keeps the low 16 bits of the header as the field number, e.g. a header
            // of 0x00080002 selects field 2.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.p(readInt, parcel);
                    break;
                case 2:
                    str = SafeParcelReader.f(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.u(readInt, parcel);
            }
        }

        SafeParcelReader.k(v, parcel);
        return new Scope(i, str);
    }

    @Override
    public final Scope[] newArray(int i) {
        return new Scope[i];
    }
}
