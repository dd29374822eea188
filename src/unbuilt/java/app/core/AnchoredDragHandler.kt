/*
 * Launches state.i(delta) in the given scope and returns without waiting for it.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnchoredDragHandler(private val state: fe<Any>) {
    suspend fun apply(scope: CoroutineScope, delta: Float) {
        scope.launch { state.i(delta) }
    }
}
