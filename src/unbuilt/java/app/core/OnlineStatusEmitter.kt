/*
 * Forwards each non-null result value downstream unchanged; results without a value emit nothing.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class OnlineStatusEmitter<E : Any>(
    private val downstream: FlowCollector<E>
) : FlowCollector<ResultWithError<E, *>> {
    override suspend fun emit(value: ResultWithError<E, *>) {
        value.result.value?.let { downstream.emit(it) }
    }
}
