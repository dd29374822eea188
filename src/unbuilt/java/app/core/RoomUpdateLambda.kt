/*
 * Writes a RoomUpdate to the boards document named by roomId and reports the outcome as a
 * ResultWrapper. Write errors and timeouts become failures, other cancellations are rethrown, and
 * errors that are not RoomException are mapped through RoomErrorMapper.
 */
package app.core

import fm.here.api.features.room.data.RoomErrorMapper
import fm.here.api.features.room.data.RoomException
import fm.here.api.features.room.data.RoomUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun roomUpdateLambda(
    service: FirebaseRoomService,
    roomId: String,
    update: RoomUpdate,
): ResultWrapper<kotlin.Unit> {
  // Timeouts become failures; any other cancellation is propagated.
  val result: Result<kotlin.Unit> =
      try {
        val document = service.firestore.collection("boards").document(roomId)
        val cache = serializerCache
        val roomUpdateClass = RoomUpdate::class
        // Serializers are looked up by class in serializerCache and built only on a miss.
        var serializer: UpdatableSerializer<*>? = cache[roomUpdateClass]
        if (serializer == null) {
          serializer =
              UpdatableSerializer(
                  RoomUpdate::class,
                  SerializerResolver.resolve(SerializerRegistry.default, RoomUpdate::class.java),
              )
          // If another caller stored a serializer first, putIfAbsent returns it and that instance
          // is used, so the freshly built one is dropped.
          val existing = cache.putIfAbsent(roomUpdateClass, serializer)
          if (existing != null) {
            serializer = existing
          }
        }
        @Suppress("UNCHECKED_CAST")
        document.set(serializer as UpdatableSerializer<RoomUpdate>, update, true, true)
        Result.success(kotlin.Unit)
      } catch (e: TimeoutCancellationException) {
        Result.failure(e)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }

  val error = result.exceptionOrNull()
  val outcome: ValueOrError<kotlin.Unit> =
      if (error == null) {
        ValueOrError(result.getOrThrow(), null)
      } else {
        ValueOrError(
            null,
            if (error !is RoomException) {
              // Errors that are already RoomException pass through unchanged; any other error is
              // converted, with roomId as context.
              RoomErrorMapper.toRoomError(roomId, error)
            } else {
              error
            },
        )
      }
  return ResultWrapper(outcome)
}
