/*
 * Reads one Parcelable from the parcel with the given creator, appends it to the list, and returns
 * the index advanced by step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelListHelper {
   public static int readListItem(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
      list.add(creator.createFromParcel(parcel));
      return index + step;
   }
}
