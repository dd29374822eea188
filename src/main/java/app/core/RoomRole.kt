package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's role in a room (a room summary's "role"); stored and served by its lower-case name. */
@Serializable
enum class RoomRole {
    @SerialName("owner") OWNER,
    @SerialName("host") HOST,
    @SerialName("member") MEMBER;

    /** The enum's serializer, as the Java serializers (RoomSummary) reach it. */
    object SerialHolder {
        @JvmField
        val SERIALIZER: KSerializer<RoomRole> = serializer()
    }
}
