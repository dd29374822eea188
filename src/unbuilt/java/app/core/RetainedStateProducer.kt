/*
 * Runs a suspending producer block against the given state, passing a scope object that carries
 * the calling coroutine scope's context.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RetainedStateProducer<T: Any>(
    private val state: MutableState<T>,
    private val block: suspend RetainedObserverScope<T>.() -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        block(RetainedObserverScopeImpl(state, scope.coroutineContext))
    }
}
