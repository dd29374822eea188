/*
 * Singleton destination passing ComposeState.Bottom to Destination, with a parcel payload of one
 * int that only keeps write and read in step.
 */
package fm.here.ui.features.lobby.call

import android.os.Parcel
import app.core.ComposeState
import fm.here.uicore.navigation.Destination

object CallFriendsSheet : Destination(ComposeState.Bottom) {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<CallFriendsSheet> = object : android.os.Parcelable.Creator<CallFriendsSheet> {
        override fun newArray(size: Int): Array<CallFriendsSheet?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): CallFriendsSheet {
            // The value is ignored; any int read here still yields CallFriendsSheet.
            parcel.readInt()
            return CallFriendsSheet
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
