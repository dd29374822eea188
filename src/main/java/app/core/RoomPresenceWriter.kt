package app.core

import dev.gitlive.firebase.database.FirebaseDatabase
import fm.here.api.features.room.data.RoomUser
import fm.here.api.features.room.data.RoomUserUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

public class RoomPresenceWriter(
  private val database: FirebaseDatabase,
  val ioDispatcher: CoroutineDispatcher,
  public val lobbyUpdates: ScopeProvider,
) {
  public suspend fun announceDatabase(roomId: String, userId: String, update: RoomUserUpdate) : Result<Unit> =
      withContext(ioDispatcher) {
    try {
      // Presence is stored at status/roomId/userId, the same path concealDatabase removes.
      val reference = database.reference().child("status").child(roomId).child(userId)
      // The serializer is built once per class and shared through the cache.
      val strategy = serializerCache.getOrPut(RoomUserUpdate::class) {
        UpdatableSerializer(
          RoomUserUpdate::class,
          EmptySerializersModule().serializer(RoomUserUpdate::class.java),
        )
      } as UpdatableSerializer<RoomUserUpdate>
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

  /**
   * The presence entries under status/roomId, again after every change: one result per entry (an entry that doesn't
   * decode is a failure in the list, its key is the user id); a failed read ends in one failure.
   */
  public fun observeDatabase(roomId: String): Flow<Result<List<Result<RoomUser>>>> =
    database.reference().child("status").child(roomId).valueEvents
      .map { room ->
        Result.success(room.children.map { entry ->
          runCatching {
            val user = entry.value(RoomUser.Companion.serializer())
            RoomUser(entry.key!!, user.color, user.isIdle, user.janusSessionId, user.lastChanged, user.name, user.platform, user.state)
          }
        })
      }
      .catch { emit(Result.failure(it)) }
      .flowOn(ioDispatcher)

  // Suspends; must be called from a coroutine.
  public suspend fun concealDatabase(roomId: String, userId: String) : Result<Unit> =
      withContext(ioDispatcher) {
    try {
      database.reference().child("status").child(roomId).child(userId).removeValue()
      Result.success(Unit)
    } catch (ex: TimeoutCancellationException) {
      Result.failure(ex)
    } catch (ex: CancellationException) {
      throw ex
    } catch (ex: Throwable) {
      Result.failure(ex)
    }
  }

  /** Tells the realtime socket the user is in [roomId] (joinRoom {boardId}), so the room's members hear of it. */
  public fun registerPresence(roomId: String): Unit = lobbyUpdates.emit("joinRoom", mapOf("boardId" to roomId))

  /** Tells the realtime socket the user left [roomId] (leaveRoom {boardId}, the counterpart of joinRoom). */
  public fun retractPresence(roomId: String): Unit = lobbyUpdates.emit("leaveRoom", mapOf("boardId" to roomId))
}
