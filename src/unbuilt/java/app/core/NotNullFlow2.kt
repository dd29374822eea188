/*
 * Filters nulls out of an untyped flow: NotNullCollector forwards each non-null value unchanged
 * and drops each null, so upstream 1, null, 2 reaches the collector as 1, 2.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullFlow2(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(NotNullCollector(collector))
    }

    private class NotNullCollector(private val downstream: FlowCollector<Any>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value != null) {
                downstream.emit(value)
            }
        }
    }
}
