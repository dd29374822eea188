package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonObject

/** Realtime socket payloads the lobby listens for: "presenceChange" (someone entered or left a room) is only a signal. */
object RealtimeEvents {
    @JvmField
    val Presence: DeserializationStrategy<JsonObject> = JsonObject.serializer()
}
