package app.core

import kotlinx.serialization.Serializable

/** One of the room's default chat sounds as GET room/defaultChatSounds lists it: typing [trigger] plays the sound at [url]. */
@Serializable
class ChatSound(val id: Int, val token: Long, val trigger: String, val url: String)
