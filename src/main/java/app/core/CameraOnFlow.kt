/*
 * Cold flow that, on each collect, collects the board-list source through CameraOnCollector,
 * yielding only the filter user's camera items.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CameraOnFlow(
    private val source: Flow<db9<BoardItem>>,
    private val filter: RoomScreen2
) : Flow<BoardItem.CameraBoardItem> {
    override suspend fun collect(collector: FlowCollector<BoardItem.CameraBoardItem>) {
        source.collect(CameraOnCollector(collector, filter))
    }
}
