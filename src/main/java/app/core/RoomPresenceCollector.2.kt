package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoomPresenceCollector(
  private val downstream: FlowCollector<Pair<RoomId, ContactList<RoomMember>>>,
  private val roomId: String
) : FlowCollector<ContactList<RoomMember>> {

  override suspend fun emit(value: ContactList<RoomMember>) {
    // Every list is paired with the same roomId, wrapped anew per emission.
    downstream.emit(RoomId(roomId) to value)
  }
}
