package fm.here.ui.features.room.members

import app.core.UserId
import kotlinx.coroutines.flow.FlowCollector

class FriendActionEmitter<T>(
    val userId: UserId,
    val onAction: (RoomMembersEvent) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value triggers the event; the value itself is unused.
        (value as Number).toFloat()
        onAction(
            RoomMembersEvent.OnCallFailAnimationEnded(userId.value)
        )
    }
}
