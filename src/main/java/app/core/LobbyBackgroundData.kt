package app.core

import kotlinx.serialization.Serializable

/** Remote config "lobbyBackgroundConfig": the lobby background image URLs, in order. */
@Serializable
class LobbyBackgroundData(@JvmField val backgrounds: List<String>)
