/*
 * Parcelable singleton destination constructed with ComposeState.Bottom, like the other sheet
 * destinations here; saving writes one int and restoring skips it before returning
 * MessageFriendsSheet.
 */
package fm.here.ui.features.lobby.message

import android.os.Parcel
import app.core.ComposeState
import fm.here.uicore.navigation.Destination

/**
 * Message Friends Sheet destination for navigation.
 */
object MessageFriendsSheet : Destination(ComposeState.Bottom) {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<MessageFriendsSheet> = object : android.os.Parcelable.Creator<MessageFriendsSheet> {
        override fun newArray(size: Int): Array<MessageFriendsSheet?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): MessageFriendsSheet {
            parcel.readInt()
            return MessageFriendsSheet
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
