/*
 * Sends one remote update that sets isMirrored on a single board element and marks the current
 * user as the updater. A failure is logged and nothing is thrown to the caller.
 */
package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope

internal class UpdateIsMirroredAction(
    private val repo: BoardElementRepository,
    private val boardId: String,
    private val elementId: String,
    private val isMirrored: Boolean,
) {
    suspend operator fun invoke() {
        val error = repo.remoteSource.updateElement(
            boardId,
            elementId,
            BoardElementUpdate(
                updatedBy = Optional.present(UserId(repo.userId)),
                isMirrored = Optional.present(isMirrored),
            )
        ).error
        // Only the update's error field is checked. A successful result is ignored.
        if (error != null) {
            // The non-null error is cast to BoardElementException, so an error of any other type
            // would throw ClassCastException here.
            error as BoardElementException
            BoardElementRepository.logger().e("Failed to updateIsMirrored: ${error.message}")
        }
    }
}
