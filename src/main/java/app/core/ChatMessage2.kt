/*
 * Writes a chat message as one flat JSON object that holds both the metadata fields and the
 * updatable data fields, and reads it back the same way. Decoding reads the whole object once and
 * then decodes that same element twice: first into metadata, then into data. If the data step
 * throws, the message is still returned with its metadata, its type set to Unknown and placeholder
 * data. Encoding merges the two encoded objects, so only JSON encoders and decoders are accepted.
 */
package app.core

import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer
import kotlinx.serialization.KSerializer
import timber.log.Timber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Chat message whose metadata and data are stored together in one flat JSON object.
 */

@Serializable(with = ChatMessage2.ChatMessageSerializer::class)
data class ChatMessage2(
    val metadata: ChatMessageMetadata,
    val data: ChatMessageUpdatableData
)
{
    /**
     * Prints the name ChatMessage, the same name the serializer's descriptor uses.
     */
    override fun toString(): String = "ChatMessage(metadata=$metadata, data=$data)"

    /**
     * Its fields share one key space with the data's fields, because both are read from the same
     * flat object; the JSON key messageId fills id.
     */
    @Serializable
    @SerialName("fm.here.api.features.chat.data.ChatMessage.ChatMessageMetadata")
    data class ChatMessageMetadata(
        @SerialName("messageId")
        @Serializable(with = MessageIdSerializer::class)
        val id: MessageId,
        val userId: UserId? = null,
        val type: MessageType?,
        @Serializable(with = InstantSerializer::class)
        val createdAt: Timestamp,
        @Serializable(with = InstantSerializer::class)
        val updatedAt: Timestamp,
        val groupId: @Serializable(with = GroupIdKSerializer::class) GroupId? = null,
        val groupName: String? = null
    )

    object ChatMessageSerializer : KSerializer<ChatMessage2>
    {
        /**
         * Lists metadata and data as two elements, but serialize and deserialize work on whole
         * JSON elements and do not walk these elements.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fm.here.api.features.chat.data.ChatMessage") {
            element("metadata", ChatMessageMetadata.serializer().descriptor)
            element("data", ChatMessageUpdatableDataSerializer.descriptor)
        }

        override fun deserialize(decoder: Decoder): ChatMessage2
        {
            // Throws IllegalStateException for non-JSON decoders, because the split needs the
            // whole object as a JsonElement; a failure while decoding metadata is not caught.
            check(decoder is JsonDecoder)
            val element = decoder.decodeJsonElement()
            // Deserialize metadata first
            val metadata = decoder.json.decodeFromJsonElement(ChatMessageMetadata.serializer(), element)
            // Use existing deserializer with exception handling
            val updatableData =
                try
                {
                    // The data serializer receives the full object, metadata keys included.
                    decoder.json.decodeFromJsonElement(ChatMessageUpdatableDataSerializer, element)
                }
                catch (e: Exception)
                {
                    // The failure is logged twice, once at error level with the stack trace and
                    // once at debug level with only the message text.
                    Timber.tag("ChatMessageSerializer").e(e, "Failed to parse chat message")
                    Timber.tag("ChatMessageSerializer").d("Failed to parse chat message " + e.message)
                    // Placeholder data; the Unknown type marks the message as one whose data could
                    // not be read.
                    val unknownData = ChatMessageUpdatableData(0)
                    return ChatMessage2(
                        metadata = metadata.copy(type = MessageType.Unknown),
                        data = unknownData
                    )
                }
            // Reached only when both decodes succeeded.
            return ChatMessage2(metadata, updatableData)
        }

        override fun serialize(encoder: Encoder, value: ChatMessage2)
        {
            check(encoder is JsonEncoder)
            // Convert metadata and data to JsonElements
            val metadataJson = encoder.json.encodeToJsonElement(ChatMessageMetadata.serializer(), value.metadata)
            // Both results must be JSON objects, because the casts in the merge below throw
            // ClassCastException otherwise.
            val dataJson = encoder.json.encodeToJsonElement(ChatMessageUpdatableDataSerializer, value.data)
            // Merge the JSON elements; metadata keys win on conflict
            val merged = buildJsonObject {
                (dataJson as JsonObject).forEach { (key, value) -> put(key, value) }
                (metadataJson as JsonObject).forEach { (key, value) -> put(key, value) }
            }
            // Encode the merged JSON element
            encoder.encodeJsonElement(merged)
        }
    }
}
