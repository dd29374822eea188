/*
 * Parcelable singleton destination using Destination's defaults; its only parcel data is a
 * throwaway int.
 */
package fm.here.ui.features.lobby.rooms

import android.os.Parcel
import fm.here.uicore.navigation.Destination

object RoomsScreen : Destination() {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<RoomsScreen> =
        object : android.os.Parcelable.Creator<RoomsScreen> {
            override fun newArray(size: Int): Array<RoomsScreen?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): RoomsScreen {
                // Skips the int that writeToParcel stored; changing one side alone would shift
                // every later read from the same parcel.
                parcel.readInt()
                return RoomsScreen
            }
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
