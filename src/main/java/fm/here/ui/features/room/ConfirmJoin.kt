package fm.here.ui.features.room

import androidx.compose.runtime.MutableState
import app.core.RoomId
import app.core.RoomInfo
import fm.here.ui.features.room.RoomScreenModel.BouncerError
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant

/**
 * Asking to join a locked room (written from RoomEventHandler's JoinWaitlist branch): puts the user on the room's
 * waitlist and waits for the host; let in, the room opens; turned away, the bouncer shows Denied.
 */
class ConfirmJoin(
    private val viewModel: RoomBouncerPresenter,
    private val roomId: String?,
    private val pendingJoin: RoomInfo?,
    private val isJoining: MutableState<Boolean>,
    private val requestedAt: Instant,
    private val stateHolder: MutableState<BouncerError?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = roomId ?: pendingJoin?.id ?: return
        if (isJoining.value) return
        isJoining.value = true
        RoomBouncerPresenter.logger.info("Asking to join $id (bouncer opened at $requestedAt)")
        viewModel.waitlist.awaitAllowance(id)
            .onSuccess { allowed -> if (allowed) viewModel.enter(RoomId(id)) else stateHolder.value = BouncerError.Denied }
            .onFailure { stateHolder.value = BouncerError.Generic }
        isJoining.value = false
    }
}
