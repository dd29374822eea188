package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A chat's id: a value over the id string (ChatId2 in the decompiled files is this same class). In JSON the
 * bare string. describe(value) is the value class's toString-impl.
 */
@Parcelize
@Serializable(with = ChatIdSerializer::class)
class ChatId(@JvmField val value: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is ChatId && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = describe(value)

    companion object {
        /** No chat: the empty id. */
        @JvmField
        val NONE = ChatId("")

        @JvmStatic
        fun describe(value: String?): String = "ChatId(value=$value)"
    }
}

/** Serializes a ChatId as its id string. */
class ChatIdSerializer : IdSerializer<ChatId>("ChatIdSerializer", ::ChatId, ChatId::value)
