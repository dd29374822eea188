package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * RoomsScreen's presenter (no file holds it; written from RoomsViewModelFactory's constructor, FriendsEventHandler's
 * fields and ChatState2): the user's rooms from the lobby as the first commit's FilteredListLoader makes them tiles (with
 * the members in each room and their profiles, filtered by the typed query), the rooms whose quick action (mute, unmute,
 * leave, delete) runs, and its error; the first commit's FriendsEventHandler takes the actions.
 */
class RoomsViewModel(
    private val analytics: Analytics,
    private val lobbyConfig: LobbyConfig,
    private val friendsRepository: FriendsRepository,
    val lobbyRepository: LobbyRepository,
    @JvmField val navigator: Navigator,
    private val roomStore: RoomStore,
    private val roomRepository: RoomRepository,
    @JvmField val currentUserId: String,
    private val userProfileRepository: UserProfileRepository,
) : Presenter<ChatState2> {
    /** The signed-in user (the share text names them); set once their profile loads. */
    @JvmField var currentUser: UserProfile2? = null

    /** The rooms muted (false) or unmuted (true) here: the tiles show it over what the lobby loaded. */
    @JvmField val soundOn = mutableStateMapOf<String, Boolean>()

    @Composable
    override fun present(): ChatState2 {
        val resources = LocalContext.current.resources
        val scope = rememberCoroutineScope()
        val profile = remember { userProfileRepository.observeUser(currentUserId) }.collectAsState().value.result.value
        currentUser = profile
        val rooms = lobbyRepository.lobbyState.collectAsState().value.rooms
        val hasFriends = remember { mutableStateOf(false) }
        hasFriends.value = !friendsRepository.friends.collectAsState().value.result.value.isNullOrEmpty()
        val query = remember { mutableStateOf<String?>(null) }
        val inProgress = remember { mutableStateListOf<RoomId>() }
        val error = remember { mutableStateOf<ChatState2.ChatError?>(null) }
        val send = remember { FriendsEventHandler(this, resources, hasFriends, query, scope, inProgress, error) }
        // The rooms' members (their presence entries) and the members' profiles, for FilteredListLoader's tiles.
        val roomIds = rooms.map { RoomId(it.roomId) }
        val members = remember(roomIds) {
            if (roomIds.isEmpty()) flowOf(emptyMap<RoomId, List<RoomPresence>>()) else roomStore.toApiRooms(roomIds)
        }.collectAsState(emptyMap())
        val memberIds = members.value.values.flatten().map { UserId(it.id) }.toSet()
        val profiles = remember(memberIds) { userProfileRepository.observeUsers(memberIds) }.collectAsState().value.result.value
        val users = rememberUpdatedState(profiles.orEmpty().mapValues { DisplayUsers.fromProfile(it.value) }.toImmutableMap())
        val source = rememberUpdatedState(rooms.map { room -> soundOn[room.roomId]?.let { room.copy(soundOn = it) } ?: room })
        val tiles = remember { derivedStateOf(FilteredListLoader(source, this, members, users, query) as () -> RoomListState?) }
        return ChatState2(lobbyConfig, tiles.value, users.value, inProgress.toImmutableSet(), error.value,
            @Suppress("UNCHECKED_CAST") (send as j45<RoomAction, vqd>))
    }

    /** A room's quick action (MuteRoomAction ... DeleteRoomAction): success or failure. */
    fun interface RoomJob {
        suspend fun run(): Result<*>
    }

    companion object {
        /**
         * Runs [job] for [roomId]: the room counts as in progress meanwhile, a failure shows the quick action's
         * error, a new action clears it.
         */
        @JvmStatic
        fun runRoomAction(scope: CoroutineScope, inProgress: SnapshotStateList<RoomId>, error: MutableState<ChatState2.ChatError?>, roomId: String, job: RoomJob) {
            val id = RoomId(roomId)
            if (id in inProgress) return
            inProgress += id
            error.value = null
            scope.launch {
                val result = job.run()
                inProgress -= id
                if (result.isFailure) error.value = ChatState2.ChatError.QuickActionError.INSTANCE
            }
        }

        internal fun notificationsApi(): NotificationsApi = GlobalContext.get().get()
    }
}

/** The room list as RoomsScreen shows it (FilteredListLoader builds it): the rooms, and whether a search found none. */
class RoomListState(@JvmField val rooms: ImmutableList<RoomListItem>, @JvmField val empty: Boolean)

/** One room's tile (FilteredListLoader's form): its members and their profiles, whether it is live, the user's own, its sound on. */
data class RoomListItem(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val color: ColorValue?,
    @JvmField val iconUrl: String?,
    @JvmField val memberIds: ImmutableList<UserId>,
    @JvmField val users: ImmutableMap<UserId, DisplayUser>,
    @JvmField val isActive: Boolean,
    @JvmField val subtitle: String?,
    @JvmField val isOwner: Boolean,
    @JvmField val soundOn: Boolean,
) {
    /** FilteredListLoader's form: the room's colour as SharedRoom holds it (ARGB). */
    constructor(id: String, title: String?, color: Int?, iconUrl: String?, memberIds: ImmutableList<UserId>, users: ImmutableMap<UserId, DisplayUser>,
        isActive: Boolean, subtitle: String?, isOwner: Boolean, soundOn: Boolean) :
        this(id, title, color?.let { ColorValue(androidx.compose.ui.graphics.Color(it).value.toLong()) }, iconUrl, memberIds, users, isActive, subtitle, isOwner, soundOn)

    // RoomTilesKt's names for them.
    @JvmField val name: String = title ?: ""
    @JvmField val imageAsset: String? = iconUrl
    @JvmField val members: Set<UserId> = memberIds.toSet()
    @JvmField val hideTitleIcon: Boolean = true
}

/** Turns the room's push notifications off for the user (the functions API's notifications switch); its tile shows it. */
class MuteRoomAction(private val viewModel: RoomsViewModel, private val event: RoomAction, unused: Any?) : RoomsViewModel.RoomJob {
    override suspend fun run() = runSafely(true) {
        RoomsViewModel.notificationsApi().fetchNotifications("disable", SetNotificationRequest((event as RoomAction.MuteRoom).roomId, viewModel.currentUserId))
    }.onSuccess { viewModel.soundOn[(event as RoomAction.MuteRoom).roomId] = false }
}

/** Turns the room's push notifications back on; its tile shows it. */
class UnmuteRoomAction(private val viewModel: RoomsViewModel, private val event: RoomAction, unused: Any?) : RoomsViewModel.RoomJob {
    override suspend fun run() = runSafely(true) {
        RoomsViewModel.notificationsApi().fetchNotifications("enable", SetNotificationRequest((event as RoomAction.UnmuteRoom).roomId, viewModel.currentUserId))
    }.onSuccess { viewModel.soundOn[(event as RoomAction.UnmuteRoom).roomId] = true }
}

/** Leaves the room; the lobby's rooms load again. */
class LeaveRoomAction(private val viewModel: RoomsViewModel, private val event: RoomAction, unused: Any?) : RoomsViewModel.RoomJob {
    override suspend fun run() = viewModel.lobbyRepository.let { lobby ->
        lobby.remote.leave((event as RoomAction.LeaveRoom).roomId).onSuccess { lobby.refreshEvents.emit(Unit) }
    }
}

/** Deletes the room (the owner's); the lobby's rooms load again. */
class DeleteRoomAction(private val viewModel: RoomsViewModel, private val event: RoomAction, unused: Any?) : RoomsViewModel.RoomJob {
    override suspend fun run() = viewModel.lobbyRepository.let { lobby ->
        lobby.remote.delete((event as RoomAction.DeleteRoom).roomId).onSuccess { lobby.refreshEvents.emit(Unit) }
    }
}

/** Shares a room's link (on the environment's website, as the members sheet's invite) through the system's share sheet (no file holds it). */
object RoomSharing {
    @JvmStatic
    fun share(navigator: Navigator, resources: android.content.res.Resources, inviter: String?, title: String?, alias: String?, roomId: String) {
        val link = GlobalContext.get().get<LobbyConfig>().websiteUrl.trimEnd('/') + "/" + (alias ?: roomId)
        fm.here.uicore.navigation.NavigationActions.shareText(navigator,
            resources.getString(fm.here.android.R.string.rooms_share_text, inviter ?: "", title ?: "", link), null, null, null, 14)
    }
}
