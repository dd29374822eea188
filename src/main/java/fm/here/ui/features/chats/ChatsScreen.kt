/*
 * Declares the chats list as a singleton destination whose parcel holds one marker int; reading
 * consumes that int and returns the same object, so identity survives a round trip.
 */
package fm.here.ui.features.chats

import android.os.Parcel
import android.os.Parcelable
import fm.here.uicore.navigation.Destination

object ChatsScreen: Destination() {
  override fun describeContents():Int = 0
  override fun writeToParcel(out:Parcel, flags:Int) {
    out.writeInt(1)
  }
  @JvmField val CREATOR: Parcelable.Creator<ChatsScreen> = object: Parcelable.Creator<ChatsScreen> {
    override fun createFromParcel(parcel:Parcel):ChatsScreen {
      parcel.readInt()
      return ChatsScreen
    }
    override fun newArray(size:Int):Array<ChatsScreen?> = arrayOfNulls(size)
  }
}
