/*
 * Handles a send-data room event. When the event asks to go back to the canvas, it first
 * dispatches a data message from the presenter's user with the inner event. In every case, it then
 * sends the inner event through the presenter's repository.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class RoomPresentContinuation(
    private val roomEvent: RoomEvent,
    private val roomRepoPresenter: RoomRepoPresenter,
    private val messageStore: MessageStore,
    private val roomRepository: RoomRepository,
    private val navigator: Navigator,
    private val roomCache: RoomCache,
    private val analytics: Analytics,
    private val dateTime: DateTime,
    private val settings: Settings,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other event type fails this cast with ClassCastException.
        val event = roomEvent as RoomEvent.SendDataEvent
        if (event.sendBackToCanvas) {
            RoomRepoPresenter.dispatchEvent(
                messageStore,
                roomRepository,
                navigator,
                roomCache,
                analytics,
                dateTime,
                settings,
                RoomDataMessage(from = roomRepoPresenter.userId, roomEvent = event.roomEvent),
            )
        }
        roomRepoPresenter.repository.send(event.roomEvent)
    }
}
