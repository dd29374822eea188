package fm.here.ui.features.room

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableValue
import app.core.RoomId
import fm.here.ui.features.room.RoomScreenModel.BouncerError

/**
 * Publishes the room id of the current screen into [targetRoomIdState]. An alias is resolved
 * through the room source first; if that fails, [errorStateValue] is set to
 * [BouncerError.RoomDoesNotExist].
 */
internal suspend fun RoomBouncerPresenter.resolveRoomId(
    targetRoomIdState: MutableState<RoomId?>,
    errorStateValue: MutableValue<BouncerError?>,
) {
    // Screens of other types leave both states unchanged.
    when (screen) {
        is RoomBouncerScreen.WithRoomId -> {
            RoomBouncerPresenter.logger.info("Received ${screen.roomId}")
            targetRoomIdState.value = screen.roomId
        }
        is RoomBouncerScreen.WithRoomIdOrAlias -> {
            // Only this branch can fail; the room id is published only after the alias resolves.
            val result = roomSource.resolveAlias(screen.roomIdOrAlias)
            result.onSuccess { roomId ->
                RoomBouncerPresenter.logger.info("Resolved $roomId")
                targetRoomIdState.value = roomId
            }
            // Any resolution failure is reported as RoomDoesNotExist, and the target room id stays
            // unset.
            result.onFailure { e ->
                RoomBouncerPresenter.logger.error("Failed to resolve room alias: ${e.message}")
                errorStateValue.value = BouncerError.RoomDoesNotExist
            }
        }
        else -> Unit
    }
}
