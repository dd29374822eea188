package app.core

/**
 * The lobby's rooms as LobbyRepository.lobbyState holds them (its LobbyState; the decompiled LobbyState.java is the lobby
 * background screen's state, another class): empty until the memberships load and when they fail.
 */
data class LobbyRoomsState(@JvmField val rooms: List<SharedRoom>) {
    companion object {
        @JvmStatic
        fun of(rooms: List<SharedRoom>?): List<SharedRoom> = rooms.orEmpty()
    }
}
