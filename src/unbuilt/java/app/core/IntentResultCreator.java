package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int resultCode = 0;
        int requestCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch (0xFFFF & field) {
                case '\u0001':
                    resultCode = SafeParcelReader.p(field, parcel);
                    break;
                case '\u0002':
                    requestCode = SafeParcelReader.p(field, parcel);
                    break;
                case '\u0003':
                    data = SafeParcelReader.e(parcel, field, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(field, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new IntentResult(resultCode, requestCode, data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentResult[i];
    }
}
