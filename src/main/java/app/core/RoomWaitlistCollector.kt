/*
 * Ignores what each value holds, and on every emission navigates the presenter's message store to
 * the waitlist sheet.
 */
package app.core

import fm.here.ui.features.room.waitlist.RoomWaitlistSheet
import kotlinx.coroutines.flow.FlowCollector

internal class RoomWaitlistCollector<T>(
    val presenter: RoomPresenter
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        presenter.messageStore.navigate(RoomWaitlistSheet)
    }
}
