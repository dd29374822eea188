/*
 * Sends one remote update that marks a board element as a media player and writes the given player
 * state, timestamp and media time to it. run makes a single suspending call to the repository's
 * remote source and catches nothing, so any failure from that call reaches the caller.
 */
package app.core

import app.core.Optional as OptionalValue
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * boardId and elementId pick the element to change, while playerState supplies every value sent
 * except updatedBy.
 */
class MediaPlayerStateUpdate(
    private val repository: BoardElementRepository,
    private val boardId: String,
    private val elementId: String,
    private val playerState: RoomMediaPlayerUpdate
) {

    suspend fun run(scope: CoroutineScope) {
        // All six fields are sent as present. updatedBy is the repository's user, while
        // changedBy is the user named in the player state.
        repository.remoteSource.updateElement(
            boardId,
            elementId,
            BoardElementUpdate(
                type = OptionalValue.present(BoardElementTypes.ElementClass.MEDIA_PLAYER),
                updatedBy = OptionalValue.present(UserId(repository.userId)),
                playerState = OptionalValue.present(BoardConverters.toApiPlayerState(playerState.playerState)),
                timestamp = OptionalValue.present(playerState.timestamp),
                currentMediaTime = OptionalValue.present(playerState.currentMediaTime),
                changedBy = OptionalValue.present(UserId(playerState.changedBy))
            )
        )
    }
}
