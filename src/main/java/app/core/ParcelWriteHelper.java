// Stands for Parcelize's list write step (size, then each item), folded into one static by the shrinker.
package app.core;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

public final class ParcelWriteHelper {
    private ParcelWriteHelper() {
    }

    public static Iterator writeSizeAndIterate(Collection items, Parcel parcel) {
        parcel.writeInt(items.size());
        return items.iterator();
    }
}
