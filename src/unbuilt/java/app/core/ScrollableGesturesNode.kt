/*
 * Builds scroll gesture handling from two delegates that share one ScrollLogic. A ScrollInputNode
 * comes first, then a ScrollDraggableNode that drags through dragPolicy. When a drag stops, the
 * velocity is passed back to the same state.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollableGesturesNode(
    val state: ScrollLogic,
    orientation: ScrollOrientation,
    enabled: Boolean,
    val nestedScrollDispatcher: ScrollEventDispatcher,
    val interactionSource: DragInteractionSource,
) : DelegatingNodeBase() {
    init {
        // Init blocks and property initializers run in declaration order, so this delegate is
        // registered before scrollableNode.
        delegate(ScrollInputNode(state))
    }

    val dragPolicy = ScrollDraggableState().apply {
        this.scrollLogic = state
        this.dragScope = androidx.compose.foundation.gestures.c.c_5
    }
    /**
     * Null overscrollEffect counts as not in progress.
     */
    val canScroll: () -> Boolean = {
        state.scrollState.isScrollInProgress() || state.flingInProgress.value || state.overscrollEffect?.isInProgress() == true
    }
    /**
     * onDragStopped is launched in the dispatcher's scope, not the receiver scope, so this handler
     * returns without waiting for it.
     */
    val dragStoppedHandler: suspend CoroutineScope.(DragVelocity) -> Unit = { velocity ->
        nestedScrollDispatcher.coroutineScope().launch {
            state.onDragStopped(velocity)
        }
    }
    val scrollableNode = ScrollDraggableNode(
        dragPolicy,
        androidx.compose.foundation.gestures.c.a_4,
        orientation,
        enabled,
        interactionSource,
        canScroll,
        androidx.compose.foundation.gestures.c.b_4,
        dragStoppedHandler,
        false,
    ).also {
        delegate(it)
    }
}
