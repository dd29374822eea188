package fm.here.ui.features.room.members

import androidx.compose.runtime.snapshotFlow
import app.core.ElementKey
import app.core.FilterCollector
import app.core.ValueState

suspend fun runFriendAction(
    key: ValueState<Float>,
    let: (RoomMembersEvent) -> Unit,
    userId: ElementKey
) {
    // snapshotFlow never completes by itself, so this suspends until cancelled.
    snapshotFlow(FriendStateReader(key))
        .collect(FilterCollector(FriendActionEmitter<Float>(userId, let)))
}
