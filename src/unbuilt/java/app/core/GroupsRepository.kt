package app.core

import android.net.Uri
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class GroupsRepository(
    private val scope: CoroutineScope,
    private val api: GroupsService,
    uploader: MediaUploader,
    private val userId: String,
) {
    private val cache = GroupCache(userId)

    /**
     * Starts as null until the first reload finishes, and is collected eagerly, so `value` is
     * current even with no subscribers.
     */
    val groups = cache.state.map { group -> group?.map { it.value } }.stateIn(scope, SharingStarted.Eagerly, null)

    init {
        // When an upload finishes, the cached group whose background display URL matches gets the
        // uploaded URL. If the cache is still null, the event is dropped and not retried.
        uploader.mappingPhotos.filterIsInstance<PhotoUrl.Uploaded>()
            .onEach { photo ->
                val cur = cache.state.value ?: return@onEach
                // Only the first matching group is updated, even if several share the URL.
                val idx = cur.indexOfFirst { id -> id.value.background?.displayUrl == photo.url }
                if (idx >= 0) cache.put(cur[idx].value.copy(background = cur[idx].value.background?.with(photo.url)))
            }.launchIn(scope)
        // Any group event triggers a full reload of the summaries
        api.dispatcher.subscribe("group", NotificationEvent.GroupUpdated).onEach { reloadGroupSummaries() }.launchIn(scope)
    }

    /**
     * Replaces the whole cached list. Entries come in response order, keyed by group id.
     */
    private suspend fun reloadGroupSummaries() {
        LogHolder.logger().info("Reloading group summaries")
        // On failure, a cache that was never loaded becomes an empty list so observers leave the
        // null state. An already loaded list is kept as it is.
        api.getGroups().onSuccess { response ->
            LogHolder.logger().info("New group summaries: ${response.groups.size}")
            // Our own member entry supplies the image and role. If we are not listed, both are
            // null.
            val summaries = response.groups.map { dto ->
                val self = dto.members.find { p -> p.id == cache.userId }
                GroupSummary2(
                    id = dto.groupId.toCore(),
                    title = dto.groupName,
                    ourImage = self?.image?.toCore(),
                    ourRole = self?.role,
                    theme = dto.theme?.let { theme -> ChatTheme(theme.primaryFont) },
                    background = dto.background?.let { chatBackgroundDto -> toChatBackground(chatBackgroundDto) },
                    passcodeOn = dto.isNotificationsOn,
                    createdAt = dto.createdAt,
                    updatedAt = dto.updatedAt,
                    rooms = dto.rooms.map { room -> room.roomId.toCore() }.toSet(),
                    members = dto.members.map { member -> UserId(member.id) }.toSet(),
                    inviteCode = dto.inviteCode.toCore(),
                )
            }
            cache.state.value = summaries.map { counterpart -> CacheEntry(counterpart.id, counterpart) }.toPersistentList()
        }.onFailure { t ->
            cache.state.value = cache.state.value ?: persistentListOf()

            LogHolder.logger().error(t)
            LogHolder.logger().warn("Failed to getGroups: ${t.message}")
        }
    }

    object LogHolder {
        fun logger() = Logger2.default.also { it.childWithTag("GroupsRepo") }
    }

    suspend fun fetchGroup(id: GroupId, timeout: CallList): Result<Unit> =
        withContext(scope.coroutineContext) {
            api.getGroupById(id, timeout.time).map { dto ->
                val c = dto.toCore()
                cache.put(c)
            }
        }

    suspend fun fetchGroupDetails(id: GroupId, inviteCode: InviteCode, timeout: CallList): Result<GroupSummary2> =
        withContext(scope.coroutineContext) {
            // This is built only from the invite preview and is not cached. Fields the preview
            // lacks are null or empty, and passcodeOn is always true.
            api.getGroup(id, inviteCode, timeout.time).map { r -> GroupSummary2(
                id = r.groupId,
                title = r.name,
                ourImage = null,
                ourRole = null,
                theme = r.theme?.let { e -> ChatTheme(e.primaryFont) },
                background = null,
                passcodeOn = true,
                createdAt = null,
                updatedAt = null,
                rooms = emptySet(),
                members = emptySet(),
                inviteCode = inviteCode,
            ) }
        }

    suspend fun createRoom(id: GroupId, name: String?, timeout: String?): Result<RoomId> =
    withContext(scope.coroutineContext) {
        // A cached group gets the new room token. If the group is not cached, nothing changes
        // locally.
        api.createRoom(id.toApi(), CreateRoomRequest(name = name, timeout = timeout)).map { response -> response.roomId.toCore() }.onSuccess { roomId ->
            cache.find(id)?.addRoom(roomId.token)
        }.onFailure { throwable ->
            LogHolder.logger().error("Failed to createRoom", throwable)
            LogHolder.logger().warn("Failed to createRoom: ${throwable.message}")
        }
    }

    /**
     * The cache is not changed here.
     */
    suspend fun deleteGroup(id: GroupId): Result<Unit> =
        withContext(scope.coroutineContext) {
            api.deleteGroup(id.toApi()).onFailure { throwable ->
                LogHolder.logger().error("Failed to delete group", throwable)
                LogHolder.logger().warn("Failed to delete group: ${throwable.message}")
            }
        }

    suspend fun joinGroup(id: GroupId): Result<GroupJoined> =
        withContext(scope.coroutineContext) {
            api.joinGroup(id.toApi()).map { r ->
                val summary = r.group.toCore()
                cache.put(summary)
                // The flag is true only for JoinStatus.Added.
                GroupJoined(summary, r.status == JoinStatus.Added)
            }.onFailure { throwable ->
                LogHolder.logger().error("Failed to joinGroup", throwable)
                LogHolder.logger().warn("Failed to joinGroup: ${throwable.message}")
            }
        }

    suspend fun leaveGroup(id: GroupId): Result<Unit> = withContext(scope.coroutineContext) {
        // Leaving is removing our own userId. The cache entry is dropped only after the call
        // succeeds.
        removeMember(id, userId).onSuccess {
            cache.remove(id)
        }.onFailure { LogHolder.logger().error("Failed to removeMember", it); LogHolder.logger().warn("Failed to removeMember: ${it.message}") }
    }

    /**
     * Emits null both before the first load and when the group is not in the list.
     */
    fun getGroupFlow(groupId: GroupId): StateFlow<GroupSummary2?> =
        mapState({ items -> items?.find { entry -> entry.key == groupId }?.value }, cache.state)

    suspend fun removeMember(id: GroupId, member: String): Result<Unit> = withContext(scope.coroutineContext) {
        api.removeMember(id.toApi(), member).onFailure { throwable ->
            LogHolder.logger().error("Failed to remove member from group", throwable)
            LogHolder.logger().warn("Failed to remove member from group: ${throwable.message}")
        }
    }

    suspend fun updateGroup(
        groupId: GroupId,
        title: Maybe<String> = Maybe.Absent,
        backgroundUrl: Maybe<PhotoUrl> = Maybe.Absent,
        state: Maybe<String> = Maybe.Absent
    ): Result<Unit> = withContext(scope.coroutineContext) {
        // Absent leaves the theme out of the request. Present sends its value as the primary font.
        val themeDto = when (state) {
            is Maybe.Absent -> null
            is Maybe.Present -> GroupThemeDto(primaryFont = state.value)
        }
        // Absent fields are sent as null.
        api.updateGroup(groupId.toApi(), UpdateGroupRequest(
            groupName = (title as? Maybe.Present)?.value,
            backgroundUrl = (backgroundUrl as? Maybe.Present)?.value?.toApi(),
            theme = themeDto
        )).onFailure { throwable ->
            LogHolder.logger().error("Failed to update group", throwable)
            LogHolder.logger().warn("Failed to update group: ${throwable.message}")
        }
    }

    suspend fun updateGroupImage(groupId: GroupId, image: Maybe.Present<PhotoUrl>): Result<Unit> =
        withContext(scope.coroutineContext) {
            api.updateGroup(groupId, UpdateGroupRequest(groupName = null, backgroundUrl = image.value.url, theme = null)).onFailure { throwable ->
                LogHolder.logger().error("Failed to update group image", throwable)
                LogHolder.logger().warn("Failed to update group image: ${throwable.message}")
            }
        }

    suspend fun uploadCustomBackground(groupId: GroupId, uri: Uri): Result<PhotoUrl> = withContext(scope.coroutineContext) {
        // A URL that normalizes to null turns success into a failure with
        // IllegalStateException("empty url"), which is logged below.
        api.uploadBackground(groupId.toApi(), uri).mapCatching { (url) -> normalizeUrl(url)?.let(::PhotoUrl) ?: throw IllegalStateException("empty url") }.onFailure { throwable ->
            LogHolder.logger().error("Failed to upload group background", throwable)
            LogHolder.logger().warn("Failed to upload group background: ${throwable.message}")
        }
    }
}
