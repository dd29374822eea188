package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Calls [onStart] when a collector subscribes and [onFailure] when its collection ends.
 * A [StateFlow] is never completed, so collection only ends through cancellation or an error.
 */
internal fun <T> StateFlow<T>.onState(
    onStart: FlowCollector<T>.() -> Unit,
    onFailure: FlowCollector<T>.() -> Unit,
): Flow<T> = flow {
    // onStart runs inside the try, so onFailure also runs if onStart throws, and finally makes it
    // run on cancellation too.
    try {
        onStart(this)
        this@onState.collect(this)
    } finally {
        onFailure(this)
    }
}
