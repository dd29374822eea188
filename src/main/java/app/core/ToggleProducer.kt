package app.core

import fm.here.ui.features.profile.ProfileStateFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Whether the profile's user is in the sheet's room (RoomStore's presence of the room `number`; false without a
 * room), written from ProfileStateFactory's use: the call button hides while they are, and after a call invite
 * the sheet closes once they came in (PresentRequestCoroutine).
 */
class ToggleProducer(private val viewModel: ProfileStateFactory) : ResultSupplier<Flow<Boolean>> {
    override fun compute(): Flow<Boolean> {
        val roomId = viewModel.number ?: return flowOf(false)
        val user = UserId(viewModel.profileUserId)
        @Suppress("UNCHECKED_CAST")
        val room = viewModel.roomStore.observeRoom(roomId) as Flow<ResultWithError<Map<UserId, RoomPresence>, RoomError>>
        return room.map { it.result.value?.containsKey(user) == true }
    }
}
