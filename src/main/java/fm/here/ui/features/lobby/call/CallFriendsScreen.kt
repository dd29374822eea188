/*
 * Parcelable singleton destination created with Destination's default constructor; restoring it
 * discards the stored int and returns the object itself, so references stay identical after a
 * round trip.
 */
package fm.here.ui.features.lobby.call

import android.os.Parcel
import android.os.Parcelable
import fm.here.uicore.navigation.Destination

/**
 * Call Friends Screen destination for navigation.
 */
object CallFriendsScreen : Destination() {
    @JvmField
    val CREATOR: Parcelable.Creator<CallFriendsScreen> = object : Parcelable.Creator<CallFriendsScreen> {
        override fun newArray(size: Int): Array<CallFriendsScreen?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): CallFriendsScreen {
            parcel.readInt()
            return CallFriendsScreen
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Zero, since nothing here holds a file descriptor.
     */
    override fun describeContents(): Int = 0
}
