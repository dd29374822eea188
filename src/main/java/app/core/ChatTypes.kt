package app.core

import android.os.Parcel
import android.os.Parcelable
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * One member's reaction on a message (MessageContent's reactions): an emoji (Text), a custom reaction (Contact,
 * its id), or one this version can't show (Other). id is the id of the member who reacted.
 */
sealed interface ListItem : Parcelable {
    @Parcelize
    data class Text(@JvmField val id: String, @JvmField val value: String) : ListItem

    @Parcelize
    data class Contact(@JvmField val id: String, @JvmField val value: String) : ListItem

    @Parcelize
    data class Other(@JvmField val id: String) : ListItem
}

/**
 * A chat message as the app keeps it: its id, who sent it (null for a system message), when, what, and when the server
 * last changed it (a reaction): the copies of one message that reach the app (answers, the list, the realtime events)
 * are ordered by [updatedAt].
 */
@Parcelize
@TypeParceler<Instant, SentAtParceler>
data class MessageRecord(
    @JvmField val id: String,
    @JvmField val senderId: String?,
    @JvmField val sentAt: Instant,
    @JvmField val content: MessageContent,
    @JvmField val updatedAt: Instant = sentAt,
) : Parcelable

/** Parcelize's list writing outlined: writes the size, then hands back the iterator for the elements. */
object ParcelHelpers {
    @JvmStatic
    fun writeSizeAndIterate(items: Collection<*>, out: Parcel): Iterator<*> {
        out.writeInt(items.size)
        return items.iterator()
    }
}

/** Parcels a message's time to the nanosecond. */
object SentAtParceler : Parceler<Instant> {
    override fun create(parcel: Parcel): Instant = Instant.fromEpochSeconds(parcel.readLong(), parcel.readInt())

    override fun Instant.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(epochSeconds)
        parcel.writeInt(nanosecondsOfSecond)
    }
}
