/*
 * Builds one shared state from upstream: the first value creates it and completes the deferred,
 * and later values overwrite it.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

class ShareCollector<T>(
    private val stateHolder: Ref.ObjectRef<MutableStateFlow<T>>,
    private val scope: CoroutineScope,
    private val target: CompletableDeferred<StateFlow<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        stateHolder.element?.let { it.value = value } ?: run {
            // The first value creates the shared state and completes the deferred
            val state = MutableStateFlow(value)
            // The view is bound to the scope's job; setting the holder next keeps later values on
            // the overwrite path.
            target.complete(ReadonlyStateFlow(state, scope.coroutineContext.job))
            stateHolder.element = state
        }
    }
}
