/*
 * Rebuilds a PendingIntentParcel from a Parcel in the SafeParcelable layout. It reads field
 * headers until the object's end position, keeps field 1 as a PendingIntent and skips every other
 * field, then checks that reading stopped exactly at the end.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableIntentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final PendingIntentParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and a wrapper holding null is still returned.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            if ((char) header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 occurs more than once, the last occurrence wins.
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcel(pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final PendingIntentParcel[] newArray(int i) {
        return new PendingIntentParcel[i];
    }
}
