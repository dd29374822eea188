/*
 * Wraps an upstream room-list flow so that each collection passes through
 * GroupRoomsFilterCollector, which applies its role and membership filter against roomsState to
 * every list.
 */
package app.core

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRoomsFlow(private val upstream: Flow<ImmutableList<SharedRoom>>, private val roomsState: State<GroupSummary2>) : Flow<ImmutableList<SharedRoom>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<SharedRoom>>) {
        upstream.collect(GroupRoomsFilterCollector(collector, roomsState))
    }
}
