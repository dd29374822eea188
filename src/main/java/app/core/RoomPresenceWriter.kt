package app.core

import fm.here.api.features.room.data.RoomUserUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

public class RoomPresenceWriter(
  private val database: FlowCache,
  private val ioDispatcher: CoroutineDispatcher,
  private val logger: ScopeProvider,
) {
  public suspend fun announceDatabase(roomId: String, userId: String, update: RoomUserUpdate) : Result<Unit> =
      withContext(ioDispatcher) {
    try {
      // Presence is stored at status/roomId/userId, the same path concealDatabase removes.
      val reference = database.createFlow().child("status").child(roomId).child(userId)
      // The serializer is built once per class and shared through the cache.
      val strategy = SerializerCache.entries.getOrPut(RoomUserUpdate::class) {
        CachedSerializer(
          RoomUserUpdate::class,
          serializerFor(SerializationDefaults.module, RoomUserUpdate::class.java),
        )
      } as CachedSerializer<RoomUserUpdate>
      reference.setValue(strategy, update, true)
      Result.success(Unit)
    } catch (ex: TimeoutCancellationException) {
      Result.failure(ex)
    } catch (ex: CancellationException) {
      // Rethrown so the caller's cancellation still propagates. Wrapping it in a Result would let
      // the coroutine keep running.
      throw ex
    } catch (ex: Throwable) {
      Result.failure(ex)
    }
  }

  // Suspends; must be called from a coroutine.
  public suspend fun concealDatabase(roomId: String, userId: String) : Result<Unit> =
      withContext(ioDispatcher) {
    try {
      database.createFlow().child("status").child(roomId).child(userId).removeValue()
      Result.success(Unit)
    } catch (ex: TimeoutCancellationException) {
      Result.failure(ex)
    } catch (ex: CancellationException) {
      throw ex
    } catch (ex: Throwable) {
      Result.failure(ex)
    }
  }
}
