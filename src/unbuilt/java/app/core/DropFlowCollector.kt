/*
 * Drops the first count values and passes later ones downstream. The counter is kept in the shared
 * DropState, not in this collector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class DropFlowCollector<T>(
    private val state: DropState,
    private val count: Int,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // When count is zero or negative, every value is forwarded.
        if (state.seen < count) state.seen++ else downstream.emit(value)
    }
}
