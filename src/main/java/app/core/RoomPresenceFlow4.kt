package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tags each member list from upstream with the fixed roomId given at construction.
 */
class RoomPresenceFlow4(
  private val upstream: RoomPresenceFlow3,
  private val roomId: String
) : Flow<Pair<RoomId, ContactList<RoomMember>>> {

  override suspend fun collect(collector: FlowCollector<Pair<RoomId, ContactList<RoomMember>>>) {
    upstream.collect(RoomPresenceCollector(collector, roomId))
  }
}
