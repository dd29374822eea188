package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The app's user id: a value over the id string, written in JSON as that bare string (UserIdSerializer).
 * ElementKey in the decompiled files is this same class. The static describe(value) is the value class's
 * toString-impl, which the decompiled callers reach under several names.
 */
@Parcelize
@Serializable(with = UserIdSerializer::class)
class UserId(@JvmField val value: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is UserId && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = describe(value)

    companion object {
        @JvmStatic
        fun describe(value: String?): String = "UserId(value=$value)"
    }
}

/** Serializes a UserId as its id string. */
object UserIdSerializer : IdSerializer<UserId>("UserIdSerializer", ::UserId, UserId::value)
