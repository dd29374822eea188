package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoomStateCollector(
    private val stateHolder: MutableValue<(CanvasAction) -> Unit>
) : FlowCollector<RoomDataMessage> {
    /**
     * Each incoming message becomes an InputPositionChanged action on the holder.
     */
    override suspend fun emit(value: RoomDataMessage) {
        RoomPresenter.sendAction(stateHolder, CanvasAction.InputPositionChanged(value))
    }
}
