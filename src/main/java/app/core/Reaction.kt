package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A reaction (an emoji) as the profile and chat DTOs store it: a value over its text, in JSON the bare string. */
@Parcelize
@Serializable(with = ReactionKSerializer::class)
class Reaction(@JvmField val value: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is Reaction && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Reaction(value=$value)"
}

/** ReactionSerializer (Java) as an object, which the serialization plugin can use. */
object ReactionKSerializer : KSerializer<Reaction> by ReactionSerializer()
