/*
 * Lets GroupsScreen travel through a Parcel while staying a single object: writeToParcel stores a
 * placeholder int and the creator reads past it.
 */
package fm.here.ui.features.lobby.groups

import android.os.Parcel
import android.os.Parcelable
import fm.here.uicore.navigation.Destination

/**
 * Groups Screen destination for navigation.
 */
object GroupsScreen : Destination() {
    @JvmField
    val CREATOR: Parcelable.Creator<GroupsScreen> = object : Parcelable.Creator<GroupsScreen> {
        override fun newArray(size: Int): Array<GroupsScreen?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): GroupsScreen {
            parcel.readInt()
            // Returning the object rather than a new instance keeps equality by identity valid.
            return GroupsScreen
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
