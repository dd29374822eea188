/*
 * Wraps RoomService calls for rooms, cameras, uploads and settings, turning responses into core
 * types and logging failures under the RoomRepo tag. observeRoom keeps one StateFlow per room id
 * in roomCache and builds it by wrapping a fetch source in several layers. observe joins those
 * per-room flows into one map, and ObserveRoomsFlow supplies its updates. setNotifications pushes
 * a Unit on notifications after each success. Some calls run in the context of the repository's
 * own scope rather than the caller's.
 */
package app.core

import android.net.Uri
import fm.here.api.features.room.data.RoomException
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class RoomRepository(
    private val scope: CoroutineScope,
    val settings: EnvironmentConfig,
    internal val api: RoomService,
    private val userId: String
) {
    
    /**
     * A failure is logged and passed through unchanged, while a success keeps only the response
     * token as a RoomId.
     */
    suspend fun resolve(token: String): Result<RoomId> {
        return api.resolve(token)
            .onFailure { RoomLog.getLogger().error("Failed to resolve: ${it.message}") }
            .map { RoomId(it.token) }
    }
    
    suspend fun canJoin(roomId: String): Result<Boolean> {
        return api.canJoin(roomId)
            .onFailure { RoomLog.getLogger().error("Failed to canJoin: ${it.message}") }
            .map { it.isAllowed }
    }
    
    // Room flows shared per room id, created on first observation
    private val roomCache = LinkedHashMap<RoomId, MutableStateFlow<ResultWithError<RoomInfo, RoomJoinError>>>()
    
    /**
     * Repeated calls with the same id go through roomCache. The flow is built by wrapping a fetch
     * source in RoomObserveFlow, then MappedRoomFlow, then SharedRoomFlow, with each layer
     * wrapping the one before it.
     */
    fun observeRoom(roomId: String): StateFlow<ResultWithError<RoomInfo, RoomJoinError>> {
        val key = RoomId(roomId)
        return getOrCreateStateFlow(
            map = roomCache,
            scope = scope,
            key = key,
            create = {
                roomFlowOf(RoomFetchSource(api.roomDirectory, roomId))
                    .let { RoomObserveFlow(it, roomId) }
                    .let { MappedRoomFlow(it, this@RoomRepository) }
                    .let { SharedRoomFlow(it, MapToResultWithErrorSuspend(3, null)) }
            }
        )
    }
    
    val notifications = MutableSharedFlow<Unit>()
    
    /**
     * A response without cameraElementId gives a SpawnResult with an empty string, and failures
     * are returned without logging.
     */
    suspend fun spawnCamera(key: String, roomPhotos: Boolean, spawnAlerts: Boolean): Result<SpawnResult> {
        val spawnRequest = SpawnCameraRequest(userId, key, roomPhotos, spawnAlerts)
        return api.spawnCamera(spawnRequest)
            .map { SpawnResult(it.cameraElementId ?: "") }
    }
    
    suspend fun uploadBackground(key: String, uri: Uri): Result<PhotoUrl> = withContext(scope.coroutineContext) {
        api.uploadBackground(key, uri)
            .mapCatching { res ->
                val url = res.url.toUrlOrNull() ?: error("empty url")
                PhotoUrl(url)
            }.onFailure {
                RoomLog.getLogger().exception("Failed to uploadBackground", it)
                RoomLog.getLogger().error("Failed to uploadBackground: ${it.message}")
            }
    }
    
    fun observe(roomIds: Collection<RoomId>): StateFlow<ImmutableMap<RoomId, RoomInfo>> {
        // With no ids there is nothing to combine, so a flow holding a fixed empty map is
        // returned.
        if (roomIds.isEmpty()) return MutableStateFlow(persistentMapOf())
        // Each id goes through observeRoom, so these flows are the cached ones shared with other
        // observers.
        val flows = roomIds.map { observeRoom(it.token) }
        // Current value is built from the latest value of every room, updates come from combining the room flows
        return DerivedValueHolder(
            {
                // This is a snapshot of current values: with rooms A and B where B has no value
                // yet, the map holds only A.
                flows.map { it.value }.toTypedArray()
                    .mapNotNull { it.result.value }
                    .associateBy { RoomId(it.id) }
                    .toImmutableMap()
            },
            ObserveRoomsFlow(flows.toList().toTypedArray())
        )
    }
    
    /**
     * The msg argument is sent wrapped as a RoomId.
     */
    suspend fun setNotifications(roomId: String, msg: String, sub: Boolean): Result3<Unit, RoomJoinError> {
        val result = api.requestRoom(RoomId(roomId), RoomId(msg), sub).map { }
            .onSuccess {
                notifications.emit(Unit)
            }
            .onFailure { RoomLog.getLogger().error("Failed to setNotifications: ${it.message}") }
        val error = result.exceptionOrNull()
        return if (error == null) {
            Result3(result.getOrThrow(), null)
        } else {
            // A RoomJoinError is passed through, and any other failure becomes Unexpected for this
            // room.
            Result3(null, error as? RoomJoinError ?: RoomJoinError.Unexpected(roomId))
        }
    }
    
    /** Makes a room of the user's own from the template room [templateRoomId] (when given): open unless [isLocked]. */
    suspend fun createRoom(roomName: String, templateRoomId: RoomId?, isLocked: Boolean): Result<RoomId> =
        api.createRoom(CreateRoomRequest(userId, roomName, !isLocked, templateRoomId?.token))
            .onFailure { RoomLog.getLogger().error("Failed to createRoom: ${it.message}") }
            .map { RoomId(it.roomId) }

    suspend fun getVideoServer(token: String): Result<VideoServer> = api.getVideoServer(token)
        .onFailure { RoomLog.getLogger().error("Failed to getVideoServer: ${it.message}") }
        .map { VideoServer(it.name) }

    /**
     * This sends the same request as setNotifications but neither emits on notifications nor logs
     * a failure.
     */
    suspend fun setSettings(roomId: String, params: String, state: Boolean): Result<Unit> =
        withContext(scope.coroutineContext) {
            api.requestRoom(RoomId(roomId), RoomId(params), state).map { }
        }

    suspend fun updateRoomSettings(
        roomId: String,
        option: RoomSettings.Option.Value,
        roomSettings: RoomSettings
    ): Result<Unit> = withContext(scope.coroutineContext) {
        api.updateRoomSettings(roomId, option, roomSettings)
    }

    /**
     * This is a one-shot read: it builds a new RoomObserveFlow outside roomCache and takes only
     * its first emission.
     */
    suspend fun fetchRoom(id: String): Result3<RoomInfo, RoomJoinError> {
        val response = RoomObserveFlow(roomFlowOf(RoomFetchSource(api.roomDirectory, id)), id).first().result
        val error = response.error
        if (error == null) {
            return Result3(QueryMapper.toCore(response.value!!, settings.ui), null)
        }
        // Any error is treated as a RoomException, so the cast throws for other types.
        val exception = error as RoomException
        RoomLog.getLogger().warning("Failed to fetch: ${exception.message}")
        RoomLog.getLogger().error("Failed to fetch: ${exception::class.java.simpleName}")
        return Result3(null, exception.toCore())
    }
    
    object RoomLog {
        /**
         * Each call applies the RoomRepo tag to Logs.root and returns that root logger.
         */
        fun getLogger() = Logs.root.apply { tag("RoomRepo") }
    }
}
