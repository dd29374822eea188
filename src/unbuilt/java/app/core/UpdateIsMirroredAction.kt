package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope

private class UpdateIsMirroredAction(
    private val repository: BoardElementRepository,
    private val boardId: BoardKey,
    private val elementId: ElementKey,
    private val isMirrored: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the error half of the result pair is used, and a failure is logged rather than
        // thrown.
        val error = repository.remoteSource.updateBounds(
            boardId = boardId.toApi(),
            elementId = elementId.toApi(),
            data = BoardElementUpdate(
                label = UpdateValue.of(Timestamp.now),
                elementId = UpdateValue.of(UserId(repository.userId)),
                isMirrored = UpdateValue.of(isMirrored),
            )
        ).second
        if (error != null) {
            // An error of any other type throws a ClassCastException here.
            error as BoardElementException
            BoardElementRepository.logger.error { "Failed to updateIsMirrored: ${error.message}" }
        }
    }
}
