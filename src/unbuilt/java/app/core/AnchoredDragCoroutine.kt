/*
 * Bundles an AnchoredDraggableState with a drag block. On run, it hands a library call two
 * function objects: one that reads the state's current anchors, and one that invokes the block
 * with a receiver taken from the state and the anchors it is given.
 */
package app.core

import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DraggableAnchors

class AnchoredDragCoroutine(
    private val state: AnchoredDraggableState<Any>,
    private val block: suspend AnchoredDragScope.(DraggableAnchors<Any>) -> Unit
) {

    class AnchorStateProvider(
        private val state: AnchoredDraggableState<Any>
    ) : () -> DraggableAnchors<Any> {
        /**
         * The anchors are read on each invocation, so the latest set is returned rather than a
         * value captured at construction.
         */
        override fun invoke(): DraggableAnchors<Any> {
            return state
                .anchors
        }
    }

    private class DragBlockRunner(
        private val state: AnchoredDraggableState<Any>,
        private val block: suspend AnchoredDragScope.(DraggableAnchors<Any>) -> Unit
    ) : suspend (DraggableAnchors<Any>) -> Unit {
        override suspend fun invoke(value: DraggableAnchors<Any>) {
            this@DragBlockRunner
                .block
                .invoke(
                    state.n,
                    value
                )
        }
    }

    suspend fun run() {
        androidx.compose.material.a.a(
            AnchorStateProvider(
                state = state
            ),
            DragBlockRunner(
                state = state,
                block = block
            )
        )
    }
}
