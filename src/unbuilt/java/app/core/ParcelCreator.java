/*
 * Builds a ResponseParcel from a parcel in the safe-parcel layout. It reads the object header to
 * find the end position, then reads tagged fields until that position, storing each by its field
 * id. Fields may come in any order; absent ids leave their defaults of 0 or null, and unknown ids
 * are skipped.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
  @Override  // android.os.Parcelable$Creator
  public final Object createFromParcel(Parcel parcel) {
    PendingIntent pendingIntent = null;
    Bundle bundle = null;
    byte[] bytes = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    int firstCode = 0;
    int secondCode = 0;
    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(((char)header)) {
        case 1: {
          firstCode = SafeParcelReader.readInt(header, parcel);
          break;
        }
        case 2: {
          pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        }
        case 3: {
          secondCode = SafeParcelReader.readInt(header, parcel);
          break;
        }
        case 4: {
          bundle = SafeParcelReader.createBundle(header, parcel);
          break;
        }
        case 5: {
          bytes = SafeParcelReader.createByteArray(header, parcel);
          break;
        }
        // The version code sits at id 1000, apart from the data ids 1 to 5.
        case 1000: {
          versionCode = SafeParcelReader.readInt(header, parcel);
          break;
        }
        default: {
          // Skipping unknown ids lets parcels that carry extra fields still be read.
          SafeParcelReader.skipUnknownField(header, parcel);
        }
      }
    }
    // Checks that reading stopped exactly at the end position taken from the header before the
    // object is built.
    SafeParcelReader.ensureAtEnd(end, parcel);
    return new ResponseParcel(versionCode, firstCode, pendingIntent, secondCode, bundle, bytes);
  }

  @Override  // android.os.Parcelable$Creator
  public final Object[] newArray(int size) {
    // Typed array so that arrays of these parcels come back with ResponseParcel elements.
    return new ResponseParcel[size];
  }
}
