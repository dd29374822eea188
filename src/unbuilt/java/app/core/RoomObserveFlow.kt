package app.core

import fm.here.api.features.room.data.RoomException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RoomObserveFlow(
  private val upstream: Flow<Result<RoomData>>,
  private val roomKey: String
) : Flow<ResultWrapper<RoomData, RoomException>> {
  /**
   * Each collection subscribes to upstream anew and tags failures with this flow's room key.
   */
  override suspend fun collect(collector: FlowCollector<ResultWrapper<RoomData, RoomException>>) {
    upstream.collect(RoomObserveCollector(collector, roomKey))
  }
}
