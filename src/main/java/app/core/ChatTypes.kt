package app.core

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * A text message's look (MessageContent.TextContent.style, the chat input's style): text colour, size, font family and
 * bubble colour, each unset (null) for the default. On the wire: SendMessageRequest's fontColor, fontSize, fontFamily,
 * messageColor.
 */
@Parcelize
@TypeParceler<Color?, NullableColorParceler>
@TypeParceler<TextUnit?, NullableTextUnitParceler>
data class MessageStyle(
    val fontColor: Color? = null,
    val fontSize: TextUnit? = null,
    @JvmField val fontName: String? = null,
    val messageColor: Color? = null,
) : Parcelable {
    companion object {
        /** No style: every part the default. */
        @JvmField
        val DEFAULT = MessageStyle()
    }
}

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

/** A chat message as the app keeps it: its id, who sent it (null for a system message), when, and what. */
@Parcelize
@TypeParceler<Instant, InstantParceler>
data class MessageRecord(
    @JvmField val id: String,
    @JvmField val senderId: String?,
    @JvmField val sentAt: Instant,
    @JvmField val content: MessageContent,
) : Parcelable

/** Parcelize's list writing outlined: writes the size, then hands back the iterator for the elements. */
object ParcelHelpers {
    @JvmStatic
    fun writeSizeAndIterate(items: Collection<*>, out: Parcel): Iterator<*> {
        out.writeInt(items.size)
        return items.iterator()
    }
}

object InstantParceler : Parceler<Instant> {
    override fun create(parcel: Parcel): Instant = Instant.fromEpochSeconds(parcel.readLong(), parcel.readInt())

    override fun Instant.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(epochSeconds)
        parcel.writeInt(nanosecondsOfSecond)
    }
}

object NullableColorParceler : Parceler<Color?> {
    override fun create(parcel: Parcel): Color? = if (parcel.readInt() == 0) null else Color(parcel.readLong().toULong())

    override fun Color?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value.toLong())
        }
    }
}

object NullableTextUnitParceler : Parceler<TextUnit?> {
    override fun create(parcel: Parcel): TextUnit? = if (parcel.readInt() == 0) null else TextUnit(parcel.readFloat(), TextUnitType.Sp)

    override fun TextUnit?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
    }
}
