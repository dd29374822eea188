/*
 * Forwards, from each board list received, the first camera item whose userId equals the filter's
 * userId, and emits nothing for lists with no match.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class CameraOnCollector(
    private val collector: FlowCollector<BoardItem.CameraBoardItem>,
    private val filter: RoomScreen2
) : FlowCollector<db9<BoardItem>> {
    override suspend fun emit(value: db9<BoardItem>) {
        value.asSequence()
            .filterIsInstance<BoardItem.CameraBoardItem>()
            .firstOrNull { camera -> camera.userId?.let { it == filter.userId } == true }
            ?.let { collector.emit(it) }
    }
}
