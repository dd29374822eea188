/*
 * Builds a screenshare board element from the given size, origin and z-index and asks the
 * repository's remote source to create it under elementId. The result's error is logged only when
 * it is a BoardElementException. Nothing is returned, so callers learn of a failure only through
 * that log.
 */
package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import app.core.Optional as UpdateField

class CreateScreenshareElementAction(
    private val repository: BoardElementRepository,
    private val elementId: String,
    private val userIds: FloatSize,
    private val ownerIds: BpOffset,
    private val position: Int,
) {
    suspend operator fun invoke() {
        // The creator is the repository's current user; every field is sent as present.
        when (val ex =
            repository.remoteSource.createElement(
                contactId = elementId,
                elementUpdate =
                    BoardElementUpdate(
                        createdBy = UpdateField.present(UserId(repository.userId)),
                        type = UpdateField.present(BoardElementTypes.ElementClass.SCREENSHARE),
                        size = UpdateField.present(userIds.toFloatList()),
                        origin = UpdateField.present(ownerIds.toFloatList()),
                        zIndex = UpdateField.present(position)
                    )
            ).error
        ) {
            is BoardElementException -> {
                // Only a BoardElementException reaches the log; a null error, or an error of any
                // other type, falls to the else branch and is dropped.
                BoardElementRepository.logger().e(
                    "Failed to createScreenshareElement: " +
                        ex.message
                )
            }

            else -> Unit
        }
    }
}
