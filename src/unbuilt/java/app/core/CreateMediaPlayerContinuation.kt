package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.BoardEnums

class CreateMediaPlayerContinuation(
    val repository: BoardElementRepository,
    val boardId: String,
    val playlist: BpOffset,
    val playlistItem: FloatSize,
    val position: Int
) {

    suspend operator fun invoke(): ResultWrapper<Unit> {
        val userId = repository.userId
        // The current user is recorded as both creator and last updater, and createdAt is epoch
        // seconds as a Double.
        val update = BoardElementUpdate(
            scope = InputValue.present(ElementScope.DEFAULT),
            createdBy = InputValue.present(UserRef(userId)),
            type = InputValue.present(BoardEnums.ElementType.MEDIA_PLAYER),
            offsets = InputValue.present(listOf(playlist)),
            sizes = InputValue.present(listOf(playlistItem)),
            position = InputValue.present(position),
            updatedBy = InputValue.present(UserRef(userId)),
            playbackState = InputValue.present(BoardElement.PlaybackState.UNSTARTED.toApi()),
            provider = InputValue.present(BoardElement.MediaProvider.YOUTUBE.toApi()),
            createdAt = InputValue.present(repository.clock.now().value.epochSecond.toDouble()),
            isVisible = InputValue.present(true)
        )
        val result = repository.remoteSource.loadElement(boardId, update)
        // A failure is only logged, not thrown; the result goes back to the caller as is.
        result.error?.let {
            BoardElementRepository.logger.error("Failed to createMediaPlayer: " + (it as BoardElementException).message)
        }
        return result
    }
}
