/*
 * Forwards each upstream Result downstream, rewriting successes with Room.withSourceId and passing
 * failures through unchanged.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector for [KeyedMappingFlow].
 */
class KeyedMappingCollector(
    private val downstream: FlowCollector<Result<Room>>,
    private val sourceId: String
) : FlowCollector<Result<Room>> {
    override suspend fun emit(value: Result<Room>) {
        downstream.emit(value.map { Room.withSourceId(it, sourceId) })
    }
}
