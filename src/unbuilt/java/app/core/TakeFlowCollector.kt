/*
 * Forwards values downstream until a shared counter reaches limit, then routes the value to
 * emitAbort.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class TakeFlowCollector<T>(
    val counter: CounterHolder,
    val limit: Int,
    val downstream: FlowCollector<T>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Pre-increment: from a counter of 0 with limit 3, the first two values are emitted and
        // the third goes to emitAbort.
        if (++counter.counter < limit) {
            downstream.emit(value)
        } else {
            downstream.emitAbort(value)
        }
    }
}
