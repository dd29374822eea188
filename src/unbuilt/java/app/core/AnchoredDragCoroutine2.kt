package app.core

/**
 * Wraps an anchored-drag block as a single suspend call bound to one draggable state.
 */
private class AnchoredDragCoroutine(
    private val draggableState: AnchoredDraggableState<Any>,
    private val anchoredDragBlock: suspend AnchoredDragScope.(AnchorSet<Any>) -> Unit
) {
    suspend operator fun invoke() {
        // Runs the block with the state's drag scope and the value read from the state
        androidx.compose.foundation.gestures.a.a({ draggableState.e() }) { latestAnchors ->
            anchoredDragBlock(draggableState.n, latestAnchors)
        }
    }
}
