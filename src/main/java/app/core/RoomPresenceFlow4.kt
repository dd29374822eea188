/*
 * Wraps a RoomPresenceFlow1 so that every presence list it emits arrives paired with the room id
 * fixed at construction.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomPresenceFlow4(
  private val upstream: RoomPresenceFlow1,
  private val roomId: String
) : Flow<Pair<RoomId, List<RoomPresence>>> {

  override suspend fun collect(collector: FlowCollector<Pair<RoomId, List<RoomPresence>>>) {
    upstream.collect(RoomPresencePairCollector(collector, roomId))
  }
}
