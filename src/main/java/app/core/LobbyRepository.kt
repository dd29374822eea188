package app.core

import androidx.compose.ui.graphics.toArgb
import fm.here.core.features.lobby.RoomUpdate
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * Repository for lobby operations.
 *
 * Returns domain models (SharedRoom) and exposes the lobby state for the UI.
 */
class LobbyRepository(
    private val scope: CoroutineScope,
    private val settings: EnvironmentConfig,
    private val api: GroupsService,
    val remote: LobbyService,
    private val realtime: RoomPresenceWriter,
    private val session: RoomRepository,
    private val context: ScopeProvider,
    private val userId: String,
) {
    // ========== Local State Flows ==========

    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Refresh triggers for the lobby data.
     *
     * Combines:
     * - A pulse every 30 seconds while connected
     * - Presence changes from realtime
     * - Manual refresh events
     * - Session notifications
     */
    val roomsState by lazy {
        // The 30-second pulse only ticks while the connection state reports isConnected.
        val pulse = ConnectedStateFilter.takeWhenConnected(
            ConnectedStateFilter.ticker(30.toDuration(DurationUnit.SECONDS)),
            ConnectedStateFilter.mapState({ it == ScopeProvider.ConnectionState.Connected }, context.state)
        )

        // Presence payloads are dropped to Unit, so they merge with the other triggers.
        val event = realtime.lobbyUpdates
            .subscribe("presenceChange", RealtimeEvents.Presence)
            .map { }

        // All four trigger sources pass through one 5-second throttle, so a burst from several of
        // them does not start several fetches. WhileSubscribed stops the ticker and presence
        // collection when nobody observes.
        ConnectedStateFilter.throttle(
            merge(
                pulse,
                event,
                refreshEvents,
                session.notifications
            ),
            5.toDuration(DurationUnit.SECONDS)
        )
            .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    // ========== Unified Screen State ==========

    /**
     * Unified lobby screen state, reloaded on every refresh trigger.
     *
     * This is the primary observable for the lobby UI.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val lobbyState by lazy {
        // onStart makes the first collector fetch at once instead of waiting up to 30 seconds for
        // a trigger. mapLatest cancels a fetch still running when a newer trigger arrives, so only
        // the latest result reaches the state. A failed fetch, a thrown error and the initial
        // value all give the same LobbyState.of(null).
        roomsState
            .onStart { emit(Unit) }
            .mapLatest { remote.fetchMemberships(userId) }
            .map { rooms -> LobbyRoomsState(LobbyRoomsState.of(rooms.value?.map { SharedRoomMapper.toSharedRoom(it, settings.ui) })) }
            .catch { emit(LobbyRoomsState(LobbyRoomsState.of(null))) }
            .stateIn(scope, SharingStarted.WhileSubscribed(), LobbyRoomsState(LobbyRoomsState.of(null)))
    }

    // ========== Room Operations ==========

    /**
     * Create the lobby for a room if needed.
     * 
     * Maps the created lobby (LobbyRemoteDto) to SharedRoom.
     */
    suspend fun createIfNeeded(
        id: String,
        creatorId: String
    ): Result<SharedRoom> = withContext(scope.coroutineContext) {
        // Result.map converts only a success. A failure passes through unchanged.
        remote.createIfNeeded(id, creatorId)
            .map { lobbyRemoteDto -> SharedRoomMapper.toSharedRoom(lobbyRemoteDto, settings.ui) }
    }

    /**
     * Fetch room info.
     */
    suspend fun fetchRoomInfo(id: String): SharedRoom? = withContext(scope.coroutineContext) {
        remote.fetchRoomInfo(id)?.let { SharedRoomMapper.toSharedRoom(it, settings.ui) }
    }

    /**
     * Fetch full room details.
     */
    suspend fun fetchRoomDetails(id: String): SharedRoom? = withContext(scope.coroutineContext) {
        remote.fetchRoomDetails(id)?.let { SharedRoomMapper.toSharedRoom(it, settings.ui) }
    }

    /**
     * Update room metadata and configuration.
     * 
     * @param id The room to update
     * @param update The updates to apply
     * @return Result indicating success or failure
     */
    suspend fun update(
        id: String,
        update: RoomUpdate
    ): Result<Unit> = withContext(scope.coroutineContext) {
        // Options that are not set are sent as null
        val access = when (update.access) {
            RoomUpdate.Access.GROUP -> RoomUpdateDto.Access.GROUP
            RoomUpdate.Access.OPEN -> RoomUpdateDto.Access.OPEN
            RoomUpdate.Access.WAITLIST -> RoomUpdateDto.Access.WAITLIST
            RoomUpdate.Access.UNSET -> null
        }
        val layout = when (update.layout) {
            RoomUpdate.Layout.FIXED -> RoomUpdateDto.Layout.FIXED
            RoomUpdate.Layout.SCROLLABLE -> RoomUpdateDto.Layout.SCROLLABLE
            RoomUpdate.Layout.UNSET -> null
        }
        val backgroundMode = when (update.backgroundMode) {
            RoomUpdate.BackgroundMode.TILED -> RoomUpdateDto.BackgroundMode.TILED
            RoomUpdate.BackgroundMode.CENTERED -> RoomUpdateDto.BackgroundMode.CENTERED
            RoomUpdate.BackgroundMode.UNSET -> null
        }
        // Arguments are positional and must follow RoomUpdateDto's parameter order. A single tag
        // becomes a one-element list, and a null tag stays null.
        val request = RoomUpdateDto(
            update.name,
            update.description,
            update.topic,
            access,
            update.color?.let { ColorDto(it.toArgb()) },
            update.imageUrl,
            layout,
            backgroundMode,
            update.backgroundScale?.value,
            update.styles?.entries?.associate { (key, style) ->
                StyleKeyDto(key.value) to StyleDto(style.image, style.title, style.subtitle, style.link)
            },
            update.capacity,
            update.tag?.let { listOf(it) },
            update.secondaryTag?.let { listOf(it) },
            update.isPrivate,
            update.isMuted,
            update.welcomeMessage,
            update.isChatEnabled,
            update.isQueueEnabled,
            update.isRecordingEnabled,
            update.theme,
            null,
            update.icon,
            update.language,
        )
        remote.update(id, request)
    }

    // ========== Group Operations ==========

    /**
     * Transfer room to a group.
     * 
     * @param id The room ID
     * @param groupId The target group ID
     * @return Result indicating success or failure
     */
    suspend fun transferRoom(id: String, groupId: String): Result<Unit> {
        return api.transferRoom(id, groupId)
            .onFailure { e ->
                LogHolder.logger.error("Failed to transfer room to group", e)
                LogHolder.logger.log("Failed to transfer room to group: ${e.message}")
            }
            .onSuccess {
                // refreshEvents has no replay or buffer, so emit suspends until current
                // subscribers take it. With no subscribers the signal is dropped, and the next
                // collector fetches through onStart instead.
                refreshEvents.emit(Unit)
            }
    }

    /**
     * Remove room from a group.
     * 
     * @param id The room ID
     * @param groupId The group ID to remove from
     * @return Result indicating success or failure
     */
    suspend fun removeRoom(id: String, groupId: String): Result<Unit> {
        return api.removeRoom(id, groupId)
            .onFailure { e ->
                LogHolder.logger.error("Failed to remove room from group", e)
                LogHolder.logger.log("Failed to remove room from group: ${e.message}")
            }
            .onSuccess {
                refreshEvents.emit(Unit)
            }
    }

    /**
     * Logger tagged for this repository.
     */
    private object LogHolder {
        /**
         * The getter runs on every access, so the root logger is tagged again each time. It is the
         * root logger itself, not a copy.
         */
        val logger get() = Logs.root.also { it.tag("LobbyRepo") }
    }
}
