package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.withContext

class RoomPresenceSync(
    private val presenter: RoomPresenter,
    private val event: CanvasAction,
    private val participants: Board1Presenter2.ValueHolder<ImmutableList<BoardItem>>
) {
    suspend operator fun invoke() {
        val config = RoomPresenter.CONFIG
        // An element absent from participants counts as not mirrored, so the update then sets it
        // mirrored.
        val isCurrentlyMirrored = participants.value
            .find { it.elementId() == (event as CanvasAction.Mirror).elementId }
            ?.isMirrored() ?: false
        val repository = presenter.repository
        // The event must be a CanvasAction.Mirror, or this cast throws.
        val elementId = (event as CanvasAction.Mirror).elementId
        val boardId = presenter.roomInfo.boardId
        // Flip the element's mirrored state on the repository's context
        withContext(repository.coroutineScope.coroutineContext) {

            UpdateIsMirroredAction(
                repo = repository,
                boardId = boardId,
                elementId = elementId,
                isMirrored = !isCurrentlyMirrored
            ).invoke()
        }
    }
}
