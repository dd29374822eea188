/*
 * Forwards each moderation event to the state holder through RoomStateCollector.
 */
package app.core

class RoomPresentCoroutine(
    private val presenter: RoomPresenter,
    private val stateHolder: MutableValue<(CanvasAction) -> Unit>
) {
    suspend fun present() {
        presenter.moderation.events.collect(RoomStateCollector(stateHolder))
    }
}
