/*
 * Toggles the mirrored flag of the element named by a Mirror action. It reads the element's
 * current flag from the participant list, then writes the inverse through the repository for the
 * presenter's room.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.withContext

class RoomPresenceSync(
    private val presenter: RoomPresenter,
    private val event: CanvasAction,
    private val participants: androidx.compose.runtime.State<ImmutableList<BoardItem>?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val config = RoomPresenter.CONFIG
        // A null list, a missing element or a non-camera item all count as not mirrored, so the
        // update then sets true.
        val isCurrentlyMirrored = participants.value.orEmpty()
            .find { it.id == (event as CanvasAction.Mirror).elementId }
            ?.let { (it as? BoardItem.CameraBoardItem)?.mirrored } ?: false
        val repository = presenter.repository
        val elementId = (event as CanvasAction.Mirror).elementId
        val boardId = presenter.roomScreen.roomId.token
        // Flip the element's mirrored state on the repository's context
        run {

            // The new value is the negation of the flag read above, for example true becomes
            // false.
            UpdateIsMirroredAction(
                repo = repository,
                boardId = boardId,
                elementId = elementId,
                isMirrored = !isCurrentlyMirrored
            ).invoke()
        }
    }
}
