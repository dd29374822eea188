/*
 * Singleton destination with the default presentation, made Parcelable by hand: one int goes out,
 * one int is read and dropped, and the same object comes back.
 */
package fm.here.ui.features.lobby.message

import android.os.Parcel
import fm.here.uicore.navigation.Destination

object MessageFriendsScreen : Destination() {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<MessageFriendsScreen> =
        object : android.os.Parcelable.Creator<MessageFriendsScreen> {
            override fun newArray(size: Int): Array<MessageFriendsScreen?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): MessageFriendsScreen {
                parcel.readInt()
                return MessageFriendsScreen
            }
        }

    /**
     * Must stay symmetric with createFromParcel, which reads exactly one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
