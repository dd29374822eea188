/*
 * Maps each received value to an inner flow and emits that flow, uncollected, downstream.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlatMapConcatCollector<T>(
    private val transform: suspend (T) -> Flow<Any?>,
    private val collector: FlowCollector<Flow<Any?>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(transform(value))
}
