/*
 * Launches the suspending settle step in scope and returns before it finishes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun <T : Any> AnchoredDragSettle(
    scope: CoroutineScope,
    offset: Float,
    state: AnchorDragState<T>
) {
    scope.launch { AnchoredDragSettle(state, offset) }
}
