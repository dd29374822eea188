/*
 * Forwards each load result's count downstream and silently skips results whose count is null.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ActiveRoomCountCollector2(private val downstream: FlowCollector<RoomCount>) : FlowCollector<LoadResult> {
    override suspend fun emit(value: LoadResult) {
        val count = value.result.value
        if (count != null) {
            downstream.emit(count)
        }
    }
}
