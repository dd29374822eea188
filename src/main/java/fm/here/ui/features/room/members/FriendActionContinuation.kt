package fm.here.ui.features.room.members

import androidx.compose.runtime.snapshotFlow
import app.core.UserId
import app.core.FilterCollector2
import androidx.compose.runtime.State

suspend fun runFriendAction(
    key: State<Float>,
    let: (RoomMembersEvent) -> Unit,
    userId: UserId
) {
    // snapshotFlow never completes by itself, so this suspends until cancelled.
    snapshotFlow(FriendStateReader(key))
        .collect(FilterCollector2(FriendActionEmitter<Float>(userId, let) as kotlinx.coroutines.flow.FlowCollector<Any?>))
}
