package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The realtime socket's "dm" channel (ChatRepository subscribes to it): {"type": "messageSent", "chatId", "message":
 * a chat message} or {"type": "messageDeleted", "chatId", "messageId"}.
 */
object DmEvents {
    @JvmField
    val Default: DeserializationStrategy<ChatEvent> = EventDecoder { obj, json -> chatEvent(obj, json) }
}

/** The "group" channel: the chat events of the user's groups' chats, and {"type": "removed", "groupId"} for a group gone. */
object GroupEvents {
    @JvmField
    val Default: DeserializationStrategy<Any> = EventDecoder { obj, json ->
        if (obj.string("type") == "removed") GroupEvent.Removed(obj.string("groupId")) else chatEvent(obj, json)
    }
}

private fun chatEvent(obj: JsonObject, json: Json): ChatEvent = when (val type = obj.string("type")) {
    "messageSent" -> ChatEvent.MessageSent(
        obj.string("chatId"),
        json.decodeFromJsonElement(ChatMessage2.ChatMessageSerializer, obj["message"] ?: throw SerializationException("no message")).mapillary(),
    )
    "messageDeleted" -> ChatEvent.MessageDeleted(obj.string("chatId"), obj.string("messageId"))
    else -> throw SerializationException("unknown event type $type")
}

private fun JsonObject.string(key: String): String =
    this[key]?.jsonPrimitive?.content ?: throw SerializationException("no $key")

/** Decodes one event object with [read]; only JSON input (what the socket hands over). */
private class EventDecoder<T : Any>(private val read: (JsonObject, Json) -> T) : DeserializationStrategy<T> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): T {
        val input = decoder as? JsonDecoder ?: throw SerializationException("JSON only")
        return read(input.decodeJsonElement().jsonObject, input.json)
    }
}
