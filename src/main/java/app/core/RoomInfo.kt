package app.core

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.geometry.Rect
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * A room as the app shows it, mapped from the room API's DTO (QueryMapper.toCore, in that constructor order). Missing DTO
 * values: an empty name, UNKNOWN enums, hidden/locked false, allowJoin/allowChat/allowVoice/visible true, others null.
 * color is ARGB; imageUrl the resolved background; margin/padding are rects in the room's units.
 * Other files read the same enums as JoinMode (= Type), ContentScale (= Sizing), Alignment (= Placement).
 */
@Parcelize
@TypeParceler<Instant?, NullableInstantParceler>
@TypeParceler<Rect?, RectParceler>
data class RoomInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val type: Type,
    @JvmField val color: Int?,
    @JvmField val imageUrl: String?,
    @JvmField val sizing: Sizing,
    @JvmField val placement: Placement,
    @JvmField val backgroundScale: Float?,
    @JvmField val participants: Map<ParticipantKey, ParticipantInfo>?,
    @JvmField val limit: Int?,
    @JvmField val margin: Rect?,
    @JvmField val padding: Rect?,
    @JvmField val hidden: Boolean,
    @JvmField val locked: Boolean,
    @JvmField val joinCode: String?,
    @JvmField val allowJoin: Boolean,
    @JvmField val allowChat: Boolean,
    @JvmField val allowVoice: Boolean,
    @JvmField val key: String?,
    @JvmField val visible: Boolean,
    @JvmField val createdAt: Instant?,
    @JvmField val topic: String?,
) : Parcelable {
    /** Who may join. */
    enum class Type { GROUP, OPEN, WAITLIST, UNKNOWN }

    /** Whether the room's canvas has a fixed size or scrolls. */
    enum class Sizing { FIXED, SCROLLABLE, UNKNOWN }

    /** How the background image is laid out: tiled, or one copy centred (also for UNKNOWN). */
    enum class Placement { TILED, CENTERED, UNKNOWN }
}

/** A participant slot of a room, by its numeric id. */
@Parcelize
data class ParticipantKey(@JvmField val id: Long) : Parcelable

/** A participant slot's details: when it was set, its key, title and subtitle. */
@Parcelize
data class ParticipantInfo(
    @JvmField val time: Long?,
    @JvmField val key: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
) : Parcelable

/** Parcels a rect as a flag and its four edges. */
object RectParceler : Parceler<Rect?> {
    override fun create(parcel: Parcel): Rect? =
        if (parcel.readInt() == 0) null else Rect(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

    override fun Rect?.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this == null) 0 else 1)
        if (this != null) {
            parcel.writeFloat(left)
            parcel.writeFloat(top)
            parcel.writeFloat(right)
            parcel.writeFloat(bottom)
        }
    }
}
