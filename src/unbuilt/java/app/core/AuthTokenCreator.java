/*
 * Parcelable.Creator that rebuilds CredentialData from a parcel written in the SafeParcel layout.
 * After the object header is read, field headers are consumed until the data position reaches the
 * returned end position, and each header is dispatched on its field id into one of seven locals.
 * Any field id that never appears leaves its value null in the constructed object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzags;

public final class AuthTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is used as the end position of this object's data, and it bounds
        // the read loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        zzags nestedCredential = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting the header int to char keeps only its low 16 bits, and the switch uses those
            // bits as the field id.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.f(readInt, parcel);
                    break;
                case 2:
                    str2 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 3:
                    str3 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 4:
                    // Field 4 holds a nested parcelable, built with the zzags CREATOR.
                    nestedCredential = SafeParcelReader.createParcelable(parcel, readInt, zzags.CREATOR);
                    break;
                case 5:
                    str5 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 6:
                    str6 = SafeParcelReader.f(readInt, parcel);
                    break;
                case 7:
                    str7 = SafeParcelReader.f(readInt, parcel);
                    break;
                default:
                    // Field ids other than 1 through 7 are passed to SafeParcelReader.u together
                    // with their header.
                    SafeParcelReader.u(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(validateObjectHeader, parcel);
        // The constructor arguments follow field ids 1 through 7 in order.
        return new CredentialData(str, str2, str3, nestedCredential, str5, str6, str7);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose slots are all null.
        return new CredentialData[i];
    }
}
