/*
 * Emits each value's size downstream as an Int; a value that is not a db9 throws
 * ClassCastException.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class RoomSizeMappedCollector<T>(
    val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as db9<*>).size)
    }
}
