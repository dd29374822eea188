/*
 * Asks the remote side to leave one room, emits on the refresh flow after success, logs a failure,
 * and wraps either outcome in a ResultHolder whose OperationResult carries Unit or a mapped error.
 */
package app.core

class LobbyLeaveRequest(
    private val repository: LobbyRepository,
    private val roomId: String,
) {
    suspend fun run() = repository.remote.leave(roomId)
        .onSuccess { repository.refreshEvents.emit(Unit) }
        .onFailure { err ->
            LobbyRepository.logger.error("Failed to leave room: ${err.message}")
            LobbyRepository.logger.warn("Failed to leave room")
        }
        .fold(
            onSuccess = { ResultHolder(OperationResult(Unit, null)) },
            onFailure = { ResultHolder(OperationResult(null, mapLobbyError(repository.userId, roomId, it))) },
        )
}
