/*
 * A singleton bottom-sheet destination that is Parcelable. Restoring it always returns the same
 * object.
 */
package fm.here.ui.features.room

import android.os.Parcel
import android.os.Parcelable
import app.core.ComposeState
import fm.here.uicore.navigation.Destination

object EditRoomSheet : Destination(ComposeState.Bottom), Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // createFromParcel reads this int back and discards its value.
    parcel.writeInt(1)
  }

  object ParcelCreator : Parcelable.Creator<EditRoomSheet> {
    override fun createFromParcel(parcel: Parcel): EditRoomSheet {
      // This read mirrors the single write, which keeps the parcel position aligned.
      parcel.readInt()
      return EditRoomSheet
    }

    override fun newArray(i: Int) = arrayOfNulls<EditRoomSheet>(i)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<EditRoomSheet> = ParcelCreator
}
