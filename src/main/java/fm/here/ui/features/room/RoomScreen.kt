/*
 * A parcelable room destination that holds a RoomId and the bouncer Stamp it was reached with. It
 * defines equals, hashCode and toString over those two fields by hand.
 */
package fm.here.ui.features.room

import android.os.Parcel
import android.os.Parcelable
import app.core.RoomId
import fm.here.uicore.navigation.Destination

class RoomScreen(val roomId: RoomId, val bouncerStamp: RoomBouncerScreen.Stamp): Destination(compose = null), Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(roomId, flags)
    // The stamp is written inline, with no class name, so reading must call Stamp.CREATOR directly
    // at the same position.
    bouncerStamp.writeToParcel(dest, flags)
  }

  object RoomScreenCreator: Parcelable.Creator<RoomScreen> {
    /**
     * This reads roomId first and then the inline stamp, matching the write order.
     */
    override fun createFromParcel(parcel: Parcel) = RoomScreen(
      roomId = parcel.readParcelable<RoomId>(RoomScreen::class.java.classLoader)!!,
      bouncerStamp = RoomBouncerScreen.Stamp.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<RoomScreen>(size)
  }

  /**
   * Stamp is a data class, so stamps compare by token. Two screens for the same room with
   * different tokens are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoomScreen) return false

    if (roomId != other.roomId) return false
    if (bouncerStamp != other.bouncerStamp) return false

    return true
  }

  override fun hashCode(): Int {
    // This uses the same two fields as equals, so equal screens always hash equally.
    var result = roomId.hashCode()
    result = 31 * result + bouncerStamp.hashCode()
    return result
  }

  override fun toString(): String {
    return "RoomScreen(roomId=$roomId, bouncerStamp=$bouncerStamp)"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RoomScreen> = RoomScreenCreator
  }
}
