/*
 * Parcelable holder for a title, a subtitle, member and attachment lists and an owner. It is
 * written in the safe-parcel format with numbered fields, which the CREATOR must read back by the
 * same ids.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableData extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();
  public String title;
  public String subtitle;
  public List<Member> members;
  public List<Attachment> attachments;
  public Owner owner;

  public ParcelableData() {}

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header position is kept so that finishObjectHeader can fill in the object's length once
    // all fields are written.
    int headerPosition = SafeParcelWriter.beginObjectHeader(20293, parcel);
    // With the last argument false, a null field is left out of the parcel rather than written as
    // null.
    SafeParcelWriter.writeString(parcel, 1, this.title, false);
    SafeParcelWriter.writeString(parcel, 2, this.subtitle, false);
    SafeParcelWriter.writeTypedList(parcel, 3, this.members, false);
    SafeParcelWriter.writeTypedList(parcel, 4, this.attachments, false);
    SafeParcelWriter.writeParcelable(parcel, 5, this.owner, flags, false);
    SafeParcelWriter.finishObjectHeader(headerPosition, parcel);
  }

  public ParcelableData(int i) {}
}
