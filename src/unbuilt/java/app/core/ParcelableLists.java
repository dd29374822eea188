/*
 * Carries a list of strings and a list of items built by dg0.CREATOR across a Parcel. CREATOR
 * rebuilds an instance through the Parcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLists implements Parcelable {
    public static final Parcelable.Creator<ParcelableLists> CREATOR = (Parcelable.Creator) new ParcelableLists.Creator();

    public final ArrayList<String> strings;

    public final ArrayList items;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableLists(Parcel parcel) {
        this.strings = parcel.createStringArrayList();
        // The read order must mirror writeToParcel: strings first, then the typed list. Reversing
        // either side would decode each list from the other's data.
        this.items = parcel.createTypedArrayList((Parcelable.Creator) dg0.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.items);
    }



    private static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableLists(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return (Object[]) new ParcelableLists[i];
        }
    }

}
