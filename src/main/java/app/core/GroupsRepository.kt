/*
 * Keeps an observable in-memory list of the user's group summaries and wraps the group server
 * calls, each returning a Result. The whole list is reloaded from getGroups at start, on
 * reconnection and on every group notification. Single-group calls patch the cache directly:
 * fetchGroup and joinGroup put a summary, leaveGroup removes one and createRoom adds a room to a
 * cached group. Other calls leave the cache alone, and most of them log their failures.
 */
package app.core

import android.net.Uri
import app.core.GroupRoomRequest as CreateRoomRequest
import timber.log.Timber
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class GroupsRepository(
    private val scope: CoroutineScope,
    val api: GroupsService,
    uploader: ScopeProvider,
    private val userId: String,
) {
    /**
     * The cache's state is null until the first reload attempt ends, and non-null after it whether
     * the attempt succeeded or failed.
     */
    private val cache = GroupCache(userId)

    /**
     * Unwraps each cache entry to its summary, staying null while nothing is loaded; Eagerly
     * starts collecting at once, so the value stays current without subscribers.
     */
    val groups = cache.state.map { group -> group?.map { it.value } }.stateIn(scope, SharingStarted.Eagerly, null)

    init {
        // Loaded at start and again on each (re)connection of the realtime socket (MediaUploader = ScopeProvider,
        // as ChatRepository reads it): the socket's state is current from the first collection.
        uploader.state
            .filter { it == ScopeProvider.ConnectionState.Connected || cache.state.value == null }
            .onEach { reloadGroupSummaries() }
            .launchIn(scope)
        // Any group event triggers a full reload of the summaries
        api.dispatcher.subscribe("group", NotificationEvent.GroupUpdated).onEach { reloadGroupSummaries() }.launchIn(scope)
    }

    /**
     * Replaces the whole cached list on success. On failure it keeps the previous list but turns
     * null into an empty list, so observers stop waiting and the init filter then reloads only on
     * Connected.
     */
    private suspend fun reloadGroupSummaries() {
        LogHolder.logger().info("Reloading group summaries")
        api.getGroups().onSuccess { response ->
            val groups = response?.groups.orEmpty()
            LogHolder.logger().info("New group summaries: ${groups.size}")
            // Our own member entry supplies the role. If we are not listed, it is null.
            val summaries = groups.map { dto -> dto.toCore(cache.userId) }
            // Each summary is keyed by its GroupId, the key that getGroupFlow matches on.
            cache.state.value = summaries.map { counterpart -> CacheEntry(GroupId(counterpart.id), counterpart) }.toPersistentList()
        }.onFailure { t ->
            cache.state.value = cache.state.value ?: persistentListOf()

            LogHolder.logger().error(t)
            LogHolder.logger().warn("Failed to getGroups: ${t.message}")
        }
    }

    object LogHolder {
        /**
         * Timber's tag applies only to the next log call, so every log line calls logger() again.
         */
        fun logger() = Timber.tag("GroupsRepo")
    }

    /**
     * On success the summary is put into the cache and the result becomes Unit; on failure the
     * cache is unchanged and nothing is logged.
     */
    suspend fun fetchGroup(id: GroupId, timeout: Long?): Result<Unit> =
        withContext(scope.coroutineContext) {
            api.getGroupById(id, timeout).map { dto ->
                val c = dto.toCore()
                cache.put(c)
            }
        }

    suspend fun fetchGroupDetails(id: GroupId, inviteCode: String, timeout: Long?): Result<GroupSummary2> =
        withContext(scope.coroutineContext) {
            // This is built only from the invite preview and is not cached. Fields the preview
            // lacks are null or empty (times: the distant past), and notifications are on.
            api.getGroup(id, inviteCode, timeout).map { r -> GroupSummary2(
                r.groupId,
                r.name,
                r.theme?.let { e -> ChatTheme(e.primaryFont) },
                null,
                kotlinx.datetime.Instant.DISTANT_PAST,
                kotlinx.datetime.Instant.DISTANT_PAST,
                emptySet<RoomId>(),
                emptySet<UserId>(),
                "",
                null,
                true,
                null,
            ) }
        }

    suspend fun createRoom(id: GroupId, name: String?, timeout: String?): Result<RoomId> =
    withContext(scope.coroutineContext) {
        // If the group is cached, the new room's token is passed to that cached group's addRoom;
        // an uncached group gets nothing.
        api.createRoom(id.toApi(), CreateRoomRequest(name = name, timeout = timeout)).map { response -> RoomId(response!!.roomId) }.onSuccess { roomId ->
            cache.find(id)?.addRoom(roomId.token)
        }.onFailure { throwable ->
            LogHolder.logger().error("Failed to createRoom", throwable)
            LogHolder.logger().warn("Failed to createRoom: ${throwable.message}")
        }
    }

    suspend fun deleteGroup(id: GroupId): Result<Unit> =
        withContext(scope.coroutineContext) {
            // The cached entry is not removed here; it goes away only when a later reload no
            // longer returns it.
            api.deleteGroup(id.toApi()).onFailure { throwable ->
                LogHolder.logger().error("Failed to delete group", throwable)
                LogHolder.logger().warn("Failed to delete group: ${throwable.message}")
            }
        }

    suspend fun joinGroup(id: GroupId): Result<GroupJoined> =
        withContext(scope.coroutineContext) {
            // The joined group is cached before returning; the flag in GroupJoined is true only
            // when the status is Added.
            api.joinGroup(id.toApi()).map { r ->
                val summary = r!!.group.toCore()
                cache.put(summary)
                GroupJoined(summary, r.status == JoinStatus.Added)
            }.onFailure { throwable ->
                LogHolder.logger().error("Failed to joinGroup", throwable)
                LogHolder.logger().warn("Failed to joinGroup: ${throwable.message}")
            }
        }

    suspend fun leaveGroup(id: GroupId): Result<Unit> = withContext(scope.coroutineContext) {
        // Leaving means removing our own userId as a member; the cache entry is dropped only after
        // the server accepts.
        removeMember(id, userId).onSuccess {
            cache.remove(id)
        }.onFailure { LogHolder.logger().error("Failed to removeMember", it); LogHolder.logger().warn("Failed to removeMember: ${it.message}") }
    }

    /**
     * Emits the summary whose key matches groupId, or null while nothing is loaded or when the
     * group is not in the list.
     */
    fun getGroupFlow(groupId: GroupId): StateFlow<GroupSummary2?> =
        mapState({ items -> items?.find { entry -> entry.key == groupId }?.value }, cache.state)

    suspend fun removeMember(id: GroupId, member: String): Result<Unit> = withContext(scope.coroutineContext) {
        // Removing another member does not touch the cache.
        api.removeMember(id.toApi(), member).onFailure { throwable ->
            LogHolder.logger().error("Failed to remove member from group", throwable)
            LogHolder.logger().warn("Failed to remove member from group: ${throwable.message}")
        }
    }

    suspend fun updateGroup(
        groupId: GroupId,
        title: UpdatableField<String> = UpdatableField.Update.Unset,
        backgroundUrl: UpdatableField<PhotoUrl> = UpdatableField.Update.Unset,
        state: UpdatableField<String> = UpdatableField.Update.Unset
    ): Result<Unit> = withContext(scope.coroutineContext) {
        // Only a Set state produces a theme. For example, updateGroup(id, title = Set("A")) sends
        // title "A" with null background and null theme, so fields left Unset travel as null.
        val themeDto = when (state) {
            is UpdatableField.Update.Unset -> null
            is UpdatableField.Update.Set -> GroupTheme(1, state.value)
        }
        // The cache is not updated, so new values show only after a later fetch or reload.
        api.updateGroup(groupId.toApi(), UpdateGroupRequest(
            (title as? UpdatableField.Update.Set)?.value,
            (backgroundUrl as? UpdatableField.Update.Set)?.value?.toApi(),
            themeDto
        )).onFailure { throwable ->
            LogHolder.logger().error("Failed to update group", throwable)
            LogHolder.logger().warn("Failed to update group: ${throwable.message}")
        }
    }

    /** Adds the users [userIds] to the group (GroupFriendsAddSession), then reloads the group. */
    suspend fun addMembers(groupId: GroupId, userIds: Set<UserId>): Result<Unit> = withContext(scope.coroutineContext) {
        // The refresh's own Result is ignored, so a failed refetch still returns the addMembers
        // success.
        api.addMembers(groupId.toApi(), userIds).onSuccess { fetchGroup(groupId, null) }
    }

    /** Turns the group's notifications for the user on or off (GroupSettingsPresentAction), then reloads the group. */
    suspend fun updateNotifications(groupId: GroupId, on: Boolean): Result<Unit> = withContext(scope.coroutineContext) {
        // Applies to our own member entry only, and the refetch outcome is likewise ignored.
        api.updateMember(groupId.toApi(), userId, UpdateMemberRequest(isNotificationsOn = on)).onSuccess { fetchGroup(groupId, null) }
    }

    suspend fun updateGroupImage(groupId: GroupId, image: UpdatableField.Update.Set<PhotoUrl>): Result<Unit> =
        withContext(scope.coroutineContext) {
            // Only the background field is sent; the title and theme are null.
            api.updateGroup(groupId.toApi(), UpdateGroupRequest(null, image.value.url, null)).onFailure { throwable ->
                LogHolder.logger().error("Failed to update group image", throwable)
                LogHolder.logger().warn("Failed to update group image: ${throwable.message}")
            }
        }

    suspend fun uploadCustomBackground(groupId: GroupId, uri: Uri): Result<PhotoUrl> = withContext(scope.coroutineContext) {
        // The first component of the response is the url. If normalizeUrl returns null, the thrown
        // IllegalStateException is caught by mapCatching, becomes a failure and is logged below.
        api.uploadBackground(groupId.toApi(), uri).mapCatching { (url) -> normalizeUrl(url)?.let(::PhotoUrl) ?: throw IllegalStateException("empty url") }.onFailure { throwable ->
            LogHolder.logger().error("Failed to upload group background", throwable)
            LogHolder.logger().warn("Failed to upload group background: ${throwable.message}")
        }
    }
}
