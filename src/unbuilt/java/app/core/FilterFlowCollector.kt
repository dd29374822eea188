/*
 * Casts each value to Marker2 and forwards it upstream only when it is an AcceptedMarker or a
 * LongHolder.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val marker = value as Marker2
        if (marker is AcceptedMarker || marker is LongHolder) {
            upstream.emit(value)
        }
    }
}
