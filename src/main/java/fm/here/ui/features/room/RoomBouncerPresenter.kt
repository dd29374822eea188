package fm.here.ui.features.room

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.core.Logger
import app.core.Presenter
import app.core.RoomId
import app.core.RoomIdOrAlias
import app.core.RoomInfo
import app.core.RoomJoinError
import app.core.RoomRepository
import app.core.RoomWaitlistRepository
import com.slack.circuit.runtime.Navigator
import fm.here.ui.features.room.RoomScreenModel.BouncerError
import java.util.UUID
import kotlinx.datetime.Clock

/**
 * The bouncer in front of a room (written: no file holds it; its callers are RoomIdResolution, RoomEventHandler,
 * ConfirmJoin and RoomBouncerFactory): resolves the screen's id or alias, loads the room, asks the room API whether
 * the user may join, and opens the room (RoomScreen) in its place; a locked room offers to ask to join.
 */
class RoomBouncerPresenter(
    @JvmField val screen: RoomBouncerScreen,
    @JvmField val navigator: Navigator,
    @JvmField val roomSource: RoomRepository,
    @JvmField val waitlist: RoomWaitlistRepository,
) : Presenter<RoomScreenModel> {

    @Composable
    override fun present(): RoomScreenModel {
        val scope = rememberCoroutineScope()
        val targetRoomId = remember { mutableStateOf<RoomId?>(null) }
        val error = remember { mutableStateOf<BouncerError?>(null) }
        val room = remember { mutableStateOf<RoomInfo?>(null) }
        val locked = remember { mutableStateOf(false) }
        val isJoining = remember { mutableStateOf(false) }
        val openedAt = remember { Clock.System.now() }
        LaunchedEffect(Unit) { resolveRoomId(targetRoomId, error) }
        val roomId = targetRoomId.value
        LaunchedEffect(roomId) {
            if (roomId == null) return@LaunchedEffect
            val fetched = roomSource.fetchRoom(roomId.token)
            val fetchError = fetched.error
            if (fetchError != null) {
                error.value = when (fetchError) {
                    is RoomJoinError.DoesNotExist -> BouncerError.RoomDoesNotExist
                    is RoomJoinError.NoPermission -> BouncerError.Denied
                    else -> BouncerError.Generic
                }
                return@LaunchedEffect
            }
            room.value = fetched.value
            roomSource.canJoin(roomId.token)
                .onSuccess { allowed -> if (allowed) enter(roomId) else locked.value = true }
                .onFailure { error.value = BouncerError.Generic }
        }
        val handler = RoomEventHandler(this, scope, roomId?.token, room.value, isJoining, openedAt, error)
        val onEvent: (RoomEvent) -> Unit = { handler.invoke(it) }
        return error.value?.let { RoomScreenModel.ErrorState(it, onEvent) }
            ?: RoomScreenModel.RoomState(room.value, locked.value, isJoining.value, onEvent)
    }

    /** Opens the room in the bouncer's place. */
    fun enter(roomId: RoomId) {
        logger.info("Entering $roomId")
        navigator.pop()
        navigator.goTo(RoomScreen(roomId, RoomBouncerScreen.Stamp(UUID.randomUUID().toString())))
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.tag("RoomBouncer")
    }
}

/** RoomIdResolution's alias lookup: the room directory's id for a room link's id or alias. */
internal suspend fun RoomRepository.resolveAlias(idOrAlias: RoomIdOrAlias): Result<RoomId> = resolve(idOrAlias.value)
