/*
 * Wraps a downstream FlowCollector so every emitted value passes through transform before being
 * forwarded.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: (T) -> R,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(transform(value))
    }
}
