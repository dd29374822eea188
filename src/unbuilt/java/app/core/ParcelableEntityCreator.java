/*
 * Rebuilds a ParcelableEntity from a parcel field by field: four strings, a boolean and an int,
 * each found by its numeric field id. Fields can come in any order until the read position reaches
 * the end offset found at the start.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        boolean flag = false;
        int number = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        // Fields that never appear keep their initial values here: null strings, false and 0.
        while (parcel.dataPosition() < end) {
            // Casting the header to char keeps its low 16 bits, which carry the field id used by
            // the switch.
            int i = parcel.readInt();
            switch ((char) i) {
                case 1:
                    firstString = SafeParcelReader.f(i, parcel);
                    break;
                case 2:
                    secondString = SafeParcelReader.f(i, parcel);
                    break;
                case 3:
                    thirdString = SafeParcelReader.f(i, parcel);
                    break;
                case 4:
                    fourthString = SafeParcelReader.f(i, parcel);
                    break;
                case 5:
                    flag = SafeParcelReader.l(i, parcel);
                    break;
                case 6:
                    number = SafeParcelReader.p(i, parcel);
                    break;
                default:
                    // Any id other than 1–6 goes here instead of failing the read.
                    SafeParcelReader.u(i, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        // Constructor order is the four strings in id order, then the flag (id 5), then the number
        // (id 6).
        return new ParcelableEntity(firstString, secondString, thirdString, fourthString, flag, number);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every element null.
        return new ParcelableEntity[i];
    }
}
