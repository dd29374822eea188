/*
 * Rebuilds a ChannelOptions from a Parcel. It reads int headers in a loop until the data position
 * reaches end, picks out field ids 2, 3 and 4, and builds the result from whatever was found.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        byte[] bytes = null;
        com.google.android.gms.fido.fido2.api.common.d options = null;
        Uri uri = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header as the field id. For
            // example, a header of 0x00080004 selects case 4, the byte array.
            switch ((char) readInt) {
                case 2:
                    options = SafeParcelReader.e(parcel, readInt, com.google.android.gms.fido.fido2.api.common.d.CREATOR);
                    break;
                case 3:
                    uri = SafeParcelReader.e(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    bytes = SafeParcelReader.c(readInt, parcel);
                    break;
                // Any other field id is passed on with its header instead of throwing, so ids not
                // listed here do not stop reading.
                default:
                    SafeParcelReader.u(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        // A field missing from the parcel stays null in the constructed object.
        return new ChannelOptions(options, uri, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ChannelOptions[size];
    }
}
