/*
 * Runs action on each value before forwarding it. If action throws, that value never reaches
 * downstream.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class OnEachCollector<T>(
    private val action: suspend (T) -> Unit,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
        downstream.emit(value)
    }
}
