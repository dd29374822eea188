/*
 * Rebuilds a Payload from a parcel. It reads tagged fields until the data position reaches the end
 * marker, assigning field ids 1 to 6 to the id, name, code, timestamp, extras bundle and uri.
 * Fields missing from the parcel keep their defaults: null for objects and 0 for code and
 * timestamp.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String id = null;
        String name = null;
        int code = 0;
        long timestamp = 0;
        Bundle bundle = null;
        Uri uri = null;
        // The loop is bounded by end, not by the parcel's size, so data that follows this object
        // is left unread.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which carry the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                id = SafeParcelReader.f(header, parcel);
            } else if (fieldId == 2) {
                name = SafeParcelReader.f(header, parcel);
            } else if (fieldId == 3) {
                code = SafeParcelReader.p(header, parcel);
            } else if (fieldId == 4) {
                timestamp = SafeParcelReader.r(header, parcel);
            } else if (fieldId == 5) {
                bundle = SafeParcelReader.b(header, parcel);
            } else if (fieldId != 6) {
                SafeParcelReader.u(header, parcel);
            } else {
                uri = SafeParcelReader.e(parcel, header, Uri.CREATOR);
            }
        }
        SafeParcelReader.k(end, parcel);
        Payload payload = new Payload();
        payload.id = id;
        payload.name = name;
        payload.code = code;
        payload.timestamp = timestamp;
        payload.extras = bundle;
        payload.uri = uri;
        return payload;
    }

    @Override
    public final Object[] newArray(int i) {
        // Builds an array of Payload, the type createFromParcel returns.
        return new Payload[i];
    }
}
