/*
 * Tags each presence list with the room it belongs to, emitting a RoomId and list pair downstream.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoomPresencePairCollector(
  private val downstream: FlowCollector<Pair<RoomId, List<RoomPresence>>>,
  private val roomId: String
) : FlowCollector<List<RoomPresence>> {

  override suspend fun emit(value: List<RoomPresence>) {
    downstream.emit(RoomId(roomId) to value)
  }
}
