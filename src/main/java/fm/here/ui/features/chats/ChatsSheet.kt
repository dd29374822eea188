/*
 * Declares the chats list as a singleton destination presented with ComposeState.Bottom; writing
 * puts one int in the parcel, and the creator reads that int back and returns the same object.
 */
package fm.here.ui.features.chats

import android.os.Parcel
import android.os.Parcelable
import app.core.ComposeState
import fm.here.uicore.navigation.Destination

object ChatsSheet: Destination(ComposeState.Bottom) {
  override fun describeContents():Int = 0
  override fun writeToParcel(out:Parcel, flags:Int) {
    out.writeInt(1)
  }
  @JvmField val CREATOR: Parcelable.Creator<ChatsSheet> = object: Parcelable.Creator<ChatsSheet> {
    override fun createFromParcel(parcel:Parcel):ChatsSheet {
      parcel.readInt()
      return ChatsSheet
    }
    override fun newArray(size:Int):Array<ChatsSheet?> = arrayOfNulls(size)
  }
}
