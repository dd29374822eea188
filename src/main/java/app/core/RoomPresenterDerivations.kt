// RoomPresenter's derived states that need nothing of the presenter (no file holds them; written from RoomPresenter,
// which derives them from its produced states, and RoomActionHandler, which reads them as topIndex, bottomIndex and
// the overlay's `ready`), and the tasks its data-message handler launches for another member's element transforms.
package app.core

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The z index above every element of the room: posted elements and MoveToFront land there. */
class ElementsSummaryDerivation(private val elements: State<ImmutableList<BoardItem>?>) : () -> Int {
    override fun invoke(): Int = (elements.value?.maxOfOrNull { it.zIndex } ?: 0) + 1
}

/** The z index below every element of the room: MoveToBack lands there. */
class ElementsIndexDerivation(private val elements: State<ImmutableList<BoardItem>?>) : () -> Int {
    override fun invoke(): Int = (elements.value?.minOfOrNull { it.zIndex } ?: 0) - 1
}

/** Whether the room's info has loaded (the overlay is ready then). */
class RoomInfoFlagDerivation(private val roomInfo: State<RoomInfo?>) : () -> Boolean {
    override fun invoke(): Boolean = roomInfo.value != null
}

/** Another member's live resize of an element (RoomDataEvent.Shape): the element shows at the sent bounds until the
 *  board stores them; nothing is sent back. */
class ElementUpdateTask(
    private val manager: CanvasElementManager,
    private val event: RoomDataEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shape = event as RoomDataEvent.Shape
        val state = manager.elementStates[ElementId(shape.id)] ?: return
        state.movedTo.value = BpOffset(shape.bounds.left, shape.bounds.top)
        state.resizedTo.value = FloatSize(shape.bounds.right - shape.bounds.left, shape.bounds.bottom - shape.bounds.top)
    }
}

/** Another member's live drag of an element (RoomDataEvent.Move): the element shows at the sent point until the board
 *  stores it; nothing is sent back. */
class ElementDeleteTask(
    private val manager: CanvasElementManager,
    private val event: RoomDataEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val move = event as RoomDataEvent.Move
        manager.elementStates[ElementId(move.id)]?.movedTo?.value = move.point
    }
}
