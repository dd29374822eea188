/*
 * Carries a group summary and whether it was joined, as a Parcelable value with field-wise
 * equality. writeToParcel writes the group first and the flag as an int after it, and Creator
 * reads them back in that same order, so both sides must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GroupJoined implements Parcelable {
   public static final Parcelable.Creator<GroupJoined> CREATOR = new Creator();
   public final GroupSummary2 group;
   public final boolean joined;

   public GroupJoined(GroupSummary2 group, boolean joined) {
      Intrinsics.checkNotNullParameter(group, "group");
      this.group = group;
      this.joined = joined;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupJoined)) {
         return false;
      } else if (!Intrinsics.areEqual(this.group, ((GroupJoined) other).group)) {
         return false;
      } else {
         return this.joined == ((GroupJoined) other).joined;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the Boolean.hashCode constants. For example, a group hash of 10 with joined true
      // gives 10 * 31 + 1231 = 1541.
      return this.group.hashCode() * 31 + (this.joined ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "GroupJoined(group=" + this.group + ", joined=" + this.joined + ")";
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      this.group.writeToParcel(out, flags);
      // Stored as 1 or 0; the reader treats any non-zero int as true.
      out.writeInt(this.joined ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new GroupJoined(GroupSummary2.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new GroupJoined[size];
      }
   }
}
