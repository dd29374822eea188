// RoomPresenter's derived states that need nothing of the presenter (no file holds them; written from RoomPresenter,
// which derives them from its produced states, and RoomActionHandler, which reads them as topIndex, bottomIndex and
// the overlay's `ready`).
package app.core

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList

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
