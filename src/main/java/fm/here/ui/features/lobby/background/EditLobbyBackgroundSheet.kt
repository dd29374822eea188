/*
 * Singleton destination built with ComposeState.Bottom; its parcel form is one int written on
 * save, so restoring from a parcel always hands back this same object.
 */
package fm.here.ui.features.lobby.background

import android.os.Parcel
import app.core.ComposeState
import fm.here.uicore.navigation.Destination

object EditLobbyBackgroundSheet : Destination(ComposeState.Bottom) {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<EditLobbyBackgroundSheet> =
        object : android.os.Parcelable.Creator<EditLobbyBackgroundSheet> {
            override fun newArray(size: Int): Array<EditLobbyBackgroundSheet?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): EditLobbyBackgroundSheet {
                // Consumes the marker int so the parcel read position matches what writeToParcel
                // wrote.
                parcel.readInt()
                return EditLobbyBackgroundSheet
            }
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
