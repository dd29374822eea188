package app.core

import fm.here.api.features.room.data.RoomErrors
import fm.here.api.features.room.data.RoomException
import kotlinx.coroutines.flow.FlowCollector

internal class RoomObserveCollector(
  private val downstream: FlowCollector<ResultWrapper<RoomData, RoomException>>,
  private val roomKey: String
) : FlowCollector<Result<RoomData>> {
  override suspend fun emit(value: Result<RoomData>) {
    downstream.emit(
      value.run {
        // Failures that are not already room errors get wrapped with the room key.
        val e = exceptionOrNull()?.let { if (it !is RoomException) RoomErrors.wrap(roomKey, it) else it }
        // Exactly one side is set: the value on success, the exception on failure. getOrThrow
        // cannot throw here because e is null.
        ResultWrapper(Result3(if (e == null) getOrThrow() else null, e))
      }
    )
  }
}
