/*
 * Creates a media-player element on a board. The invoke operator fills a BoardElementUpdate with
 * every field set, placing the current user as creator and updater, and sends it through
 * repository.remoteSource.createElement. Any error is logged, and the result is returned unchanged
 * either way.
 */
package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.BoardElementTypes
import app.core.Optional as InputValue

class CreateMediaPlayerContinuation(
    val repository: BoardElementRepository,
    val boardId: String,
    val playlist: BpOffset,
    val playlistItem: FloatSize,
    val position: Int
) {

    suspend operator fun invoke(): ValueOrError<Unit> {
        val userId = repository.userId
        // The current user is recorded as both creator and last updater.
        val update = BoardElementUpdate(
            createdBy = InputValue.present(UserId(userId)),
            type = InputValue.present(BoardElementTypes.ElementClass.MEDIA_PLAYER),
            origin = InputValue.present(playlist.toFloatList()),
            size = InputValue.present(playlistItem.toFloatList()),
            zIndex = InputValue.present(position),
            updatedBy = InputValue.present(UserId(userId)),
            playerState = InputValue.present(BoardElementTypes.PlayerState.UNSTARTED),
            mediaType = InputValue.present(BoardElementTypes.MediaType.YOUTUBE)
        )
        val result = repository.remoteSource.createElement(boardId, update)
        // Logging does not swallow the failure: the same result, error included, goes back to the
        // caller.
        result.error?.let {
            BoardElementRepository.logger().e("Failed to createMediaPlayer: " + (it as BoardElementException).message)
        }
        return result
    }
}
