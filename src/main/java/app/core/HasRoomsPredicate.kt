package app.core

/** The lobby's rooms -> whether the lobby holds any room (the lobby's rooms button shows then). */
object HasRoomsPredicate : (LobbyRoomsState) -> Boolean {
    override fun invoke(state: LobbyRoomsState): Boolean = state.rooms.isNotEmpty()
}
