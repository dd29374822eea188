package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Whether a chat member is typing (TypingUpdate.typingStatus): on the wire "active" or "finished". */
enum class TypingStatus(val wire: String) {
    Active("active"), Finished("finished");

    object Serializer : KSerializer<TypingStatus> {
        override val descriptor = PrimitiveSerialDescriptor("TypingStatus", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: TypingStatus) = encoder.encodeString(value.wire)

        override fun deserialize(decoder: Decoder): TypingStatus = decoder.decodeString().let { w -> entries.first { it.wire == w } }
    }
}

/** TypingUpdate's Java serializer, typed for Kotlin callers (the socket's "userTyping" and "typingInChat"). */
@Suppress("UNCHECKED_CAST")
val TypingUpdateSerializer: KSerializer<TypingUpdate> = TypingUpdate.TypingUpdateSerializer.INSTANCE as KSerializer<TypingUpdate>
