package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

class GroupRoomsFilterCollector(private val downstream: FlowCollector<ImmutableList<SharedRoom>>, private val roomsState: StateHolder<GroupSummary2>) : FlowCollector<List<SharedRoom>> {
    override suspend fun emit(value: List<SharedRoom>) {
        downstream.emit(
            value
                .filter { it.role == RoomRole.HOST || it.role == RoomRole.OWNER }
                .filter { RoomId(it.id) !in roomsState.value.roomIds && it.deletedAt == null }
                .toPersistentList()
        )
    }
}
