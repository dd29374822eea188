/*
 * Wraps each room data message in a DataMessageReceived action and sends it through
 * RoomPresenter.sendEvent.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoomStateCollector(
    private val stateHolder: MutableValue<(CanvasAction) -> Unit>
) : FlowCollector<RoomDataMessage> {
    override suspend fun emit(value: RoomDataMessage) {
        RoomPresenter.sendEvent(stateHolder, CanvasAction.DataMessageReceived(value))
    }
}
