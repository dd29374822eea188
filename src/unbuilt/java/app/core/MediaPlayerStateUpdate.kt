package app.core

import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope

class MediaPlayerStateUpdate(
    private val repository: BoardElementRepository,
    private val boardId: String,
    private val elementId: String,
    private val playerState: RoomMediaPlayerUpdate
) {

    suspend fun run(scope: CoroutineScope) {
        // All six fields are sent as present. userId is the repository's user, while
        // mediaPlayerUserId is the user named in the player state.
        repository.remoteSource.updateElement(
            boardId,
            elementId,
            BoardElementUpdate(
                type = OptionalValue.present(ChatKey.default),
                userId = OptionalValue.present(UserId(repository.userId)),
                mediaPlayerState = OptionalValue.present(playerState.status.toApi()),
                mediaPlayerVolume = OptionalValue.present(playerState.volume),
                mediaPlayerPosition = OptionalValue.present(playerState.position),
                mediaPlayerUserId = OptionalValue.present(UserId(playerState.userId))
            )
        )
    }
}
