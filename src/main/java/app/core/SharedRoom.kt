package app.core

import android.os.Parcelable
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.parcelize.Parceler
import android.os.Parcel

/**
 * A room as the lobby and the room pickers list it: a room summary with its image resolved. roomId is also read as id,
 * title as name, lastActive as date, iconUrl as imageUrl; color is the room's background colour (ARGB); soundOn whether the
 * user gets the room's push notifications.
 */
@Parcelize
@TypeParceler<Instant?, NullableInstantParceler>
data class SharedRoom(
    @JvmField val roomId: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val color: Int?,
    @JvmField val iconUrl: String?,
    @JvmField val fallbackIconUrl: String?,
    @JvmField val ownerId: String?,
    @JvmField val groupId: String?,
    @JvmField val role: RoomRole?,
    @JvmField val lastActive: Instant?,
    @JvmField val isActive: Boolean,
    @JvmField val soundOn: Boolean = true,
) : Parcelable

/** Parcels a moment as its epoch milliseconds (-1 for none). */
object NullableInstantParceler : Parceler<Instant?> {
    override fun create(parcel: Parcel): Instant? = parcel.readLong().takeIf { it >= 0 }?.let { Instant.fromEpochMilliseconds(it) }

    override fun Instant?.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(this?.toEpochMilliseconds() ?: -1)
    }
}
