/*
 * Room bouncer destinations. One variant identifies the room by RoomId and the other by
 * RoomIdOrAlias, and both carry an analytics source and an onboarding flag. Each variant writes
 * its fields in a fixed order, and its creator reads them back in that same order. The nested
 * Stamp is a parcelable token holder and does not extend the destination.
 */
package fm.here.ui.features.room

import android.os.Parcel
import android.os.Parcelable
import app.core.Analytics
import app.core.RoomId
import app.core.RoomIdOrAlias
import fm.here.uicore.navigation.Destination

sealed class RoomBouncerScreen: Destination(compose = null) {
  /**
   * This is final, so every variant shares this title.
   */
  final override val title = "RoomBouncerScreen"

  abstract val source: Analytics.RoomSource
  abstract val isOnboarding: Boolean

  data class WithRoomId(
    val roomId: RoomId,
    override val source: Analytics.RoomSource,
    override val isOnboarding: Boolean
  ): RoomBouncerScreen(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(roomId, flags)
      // The enum is stored by name. Reading it back with valueOf throws IllegalArgumentException
      // if no constant has that name.
      dest.writeString(source.name)
      // The read side treats any nonzero int as true.
      dest.writeInt(if (isOnboarding) 1 else 0)
    }

    override fun toString(): String {
      return "WithRoomId(roomId=$roomId, source=$source, isOnboarding=$isOnboarding)"
    }

    object WithRoomIdCreator: Parcelable.Creator<WithRoomId> {
      override fun createFromParcel(parcel: Parcel): WithRoomId {
        // The field order here must match writeToParcel. The !! throws if the parcel held null for
        // roomId or source.
        return WithRoomId(
          roomId = parcel.readParcelable<RoomId>(
            WithRoomId::class.java.classLoader
          )!!,
          source = Analytics.RoomSource.valueOf(parcel.readString()!!),
          isOnboarding = parcel.readInt() != 0
        )
      }

      override fun newArray(i: Int) = arrayOfNulls<WithRoomId>(i)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<WithRoomId> = WithRoomIdCreator
    }
  }

  data class WithRoomIdOrAlias(
    val roomIdOrAlias: RoomIdOrAlias,
    override val source: Analytics.RoomSource,
    override val isOnboarding: Boolean
  ): RoomBouncerScreen(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is the same as in WithRoomId: id, source name, then onboarding as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(roomIdOrAlias, flags)
      dest.writeString(source.name)
      dest.writeInt(if (isOnboarding) 1 else 0)
    }

    object WithRoomIdOrAliasCreator: Parcelable.Creator<WithRoomIdOrAlias> {
      override fun createFromParcel(parcel: Parcel): WithRoomIdOrAlias {
        // This reads id, source and onboarding in write order, and the class loader is needed to
        // unparcel the RoomIdOrAlias.
        return WithRoomIdOrAlias(
          roomIdOrAlias = parcel.readParcelable<RoomIdOrAlias>(
            WithRoomIdOrAlias::class.java.classLoader
          )!!,
          source = Analytics.RoomSource.valueOf(parcel.readString()!!),
          isOnboarding = parcel.readInt() != 0
        )
      }

      override fun newArray(i: Int) = arrayOfNulls<WithRoomIdOrAlias>(i)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<WithRoomIdOrAlias> = WithRoomIdOrAliasCreator
    }
  }

  /**
   * Stamp wraps one token string. Its creator throws if that parcel slot holds null.
   */
  data class Stamp(val token: String): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(token) }
    object StampCreator: Parcelable.Creator<Stamp> {
      override fun createFromParcel(parcel: Parcel) = Stamp(parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<Stamp>(size)
    }
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Stamp> = StampCreator
    }
  }
}
