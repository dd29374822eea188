package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.slack.circuit.runtime.CircuitUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * A room card of the profile sheet (one per room of the profile's cardIds; written from ProfileStateFactory's
 * use, no file holds it): the room and who is in it now (its presence entries, none while they load).
 */
data class RoomItemState(
    val roomId: RoomId,
    val people: ImmutableList<RoomPresence>,
) : CircuitUiState

/** Presents a room card (ProfileStateFactory's room-card factory makes one per room) from RoomStore's presence. */
class RoomCardPresenter(
    private val roomId: RoomId,
    private val roomStore: RoomStore,
) : Presenter<RoomItemState> {
    @Composable
    override fun present(): RoomItemState {
        @Suppress("UNCHECKED_CAST")
        val room = remember(roomId) {
            roomStore.observeRoom(roomId.token) as StateFlow<ResultWithError<Map<UserId, RoomPresence>, RoomError>>
        }.collectAsState()
        return RoomItemState(roomId, room.value.result.value?.values?.toImmutableList() ?: persistentListOf())
    }
}
