/*
 * Emits into the given collector every room map that presenter.locationProvider.roomsFor produces
 * for the supplied keys, suspending until that flow completes.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class GroupRoomsFlatMapCollector(
    private val presenter: GroupChatStateHolder,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<ImmutableMap<RoomId, RoomInfo>>,
        ids: Set<ElementKey>,
    ) {
        collector.emitAll(presenter.locationProvider.roomsFor(ids))
    }
}
