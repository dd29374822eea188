/*
 * Singleton destination passing ComposeState.Bottom to Destination; parcelling stores a single int
 * purely as a placeholder.
 */
package fm.here.ui.features.lobby.rooms

import android.os.Parcel
import app.core.ComposeState
import fm.here.uicore.navigation.Destination

object RoomsSheet : Destination(ComposeState.Bottom) {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<RoomsSheet> = object : android.os.Parcelable.Creator<RoomsSheet> {
        override fun newArray(size: Int): Array<RoomsSheet?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): RoomsSheet {
            parcel.readInt()
            // Any parcel yields the same RoomsSheet object, so restored state compares identical
            // to the original.
            return RoomsSheet
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
