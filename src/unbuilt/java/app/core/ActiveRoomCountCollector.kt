/*
 * Converts each emitted map of reference lists into a count and forwards it to the wrapped
 * collector.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.FlowCollector

class ActiveRoomCountCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val connectedReferences = value as ImmutableMap<String, ImmutableList<ChildReference>>
        // For example, keys a→[x] and b→[] give 1, and an empty map gives 0.
        val counts = connectedReferences.values.count { it.isNotEmpty() }
        collector.emit(counts)
    }
}
