/*
 * Deletes one lobby room through the repository's remote service, then triggers an event refresh
 * on success. On failure it logs the error and returns it mapped into a DataResult.
 */
package app.core

import fm.here.core.features.lobby.LobbyRepository
import app.core.LobbyService

class LobbyRoomDelete(
    private val repository: LobbyRepository,
    private val roomId: String,
) {
    private val state: LobbyService = repository.remote

    suspend fun run(): Outcome<DataResult<Unit, LobbyError>> {
        val result = state.delete(roomId)
        // The refresh is emitted only after a successful delete, so listeners never reload for a
        // room that still exists.
        if (result.isSuccess) {
            repository.refreshEvents.emit(Unit)
        }
        result.onFailure { error ->
            LobbyRepository.logger.error("Failed to delete room: ${error.message}")
            LobbyRepository.logger.warn("Failed to delete room")
        }
        // A success gives a Unit value with a null error. A failure gives a null value and the
        // error built from the repository context and room id.
        val failure = result.exceptionOrNull()
        return if (failure == null) {
            Outcome(DataResult(Unit, null))
        } else {
            Outcome(DataResult(null, lobbyErrorOf(repository.errorContext, roomId, failure)))
        }
    }
}
