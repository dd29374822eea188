/*
 * Rebuilds a U2fResponse from a Parcel by reading tagged fields until the end position. It keeps
 * fields 2, 3 and 4 and passes any other field's header to SafeParcelReader.u.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class U2fResponseCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        com.google.android.gms.fido.u2f.api.common.a data = null;
        String text3 = null;
        String text4 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id; a header of
            // 0x00080003 gives id 3.
            char fieldId = (char) header;
            if (fieldId == 2) {
                data = SafeParcelReader.e(parcel, header, com.google.android.gms.fido.u2f.api.common.a.CREATOR);
            } else if (fieldId == 3) {
                text3 = SafeParcelReader.f(header, parcel);
            } else if (fieldId != 4) {
                SafeParcelReader.u(header, parcel);
            } else {
                text4 = SafeParcelReader.f(header, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // Fields absent from the parcel stay null in the new response.
        return new U2fResponse(data, text3, text4);
    }

    public final Object[] newArray(int size) {
        return new U2fResponse[size];
    }
}
