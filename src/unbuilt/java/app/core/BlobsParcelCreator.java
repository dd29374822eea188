/*
 * Rebuilds a BlobRecord from a parcel by reading tagged byte-array fields until the position held
 * in end is reached, then passing the five arrays to its constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BlobsParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.v(parcel);
      byte[] second = null;
      byte[] first = null;
      byte[] third = null;
      byte[] fourth = null;
      byte[] fifth = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id. Ids 2 to 6 fill
         // first to fifth in that order, and any other id goes to SafeParcelReader.u. A field that
         // never appears stays null.
         char fieldId = (char)header;
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  if (fieldId != 5) {
                     if (fieldId != 6) {
                        SafeParcelReader.u(header, parcel);
                     } else {
                        fifth = SafeParcelReader.c(header, parcel);
                     }
                  } else {
                     fourth = SafeParcelReader.c(header, parcel);
                  }
               } else {
                  third = SafeParcelReader.c(header, parcel);
               }
            } else {
               second = SafeParcelReader.c(header, parcel);
            }
         } else {
            first = SafeParcelReader.c(header, parcel);
         }
      }

      SafeParcelReader.k(end, parcel);
      return new BlobRecord(first, second, third, fourth, fifth);
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives the Parcelable framework a BlobRecord array of the requested size with every slot
      // null.
      return new BlobRecord[size];
   }
}
