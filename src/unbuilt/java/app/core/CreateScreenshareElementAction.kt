package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate

class CreateScreenshareElementAction(
    private val repository: BoardElementRepository,
    private val elementId: String,
    private val userIds: FloatSize,
    private val ownerIds: BpOffset,
    private val position: Int,
) {
    /**
     * Creates the screenshare element remotely. A BoardElementException is only logged, never
     * rethrown, and any other error value is ignored.
     */
    suspend operator fun invoke() {
        // chatId is set to ChatId.NONE and userId to the repository's current user; every field is
        // sent as Present.
        when (val ex =
            repository.remoteSource.createElement(
                id = elementId,
                data =
                    BoardElementUpdate(
                        chatId = UpdateField.Companion.Present(ChatId.NONE),
                        userId = UpdateField.Companion.Present(UserId(repository.userId)),
                        elementClass = UpdateField.Companion.Present(BoardElementTypes.ElementClass.SCREENSHARE),
                        ownerIds = UpdateField.Companion.Present(userIds.toFloatList()),
                        groupId = UpdateField.Companion.Present(ownerIds.toOffsetList()),
                        zIndex = UpdateField.Companion.Present(position)
                    )
            ).error
        ) {
            is BoardElementException -> {
                BoardElementRepository.RepoLog.logger().error(
                    "Failed to createScreenshareElement: " +
                        ex.message
                )
            }

            else -> Unit
        }
    }
}
