package app.core

import kotlinx.collections.immutable.ImmutableList

/**
 * Sends a directed reaction from the centre of [targetUser] towards a point offset by [index].
 *
 * Checks whether that point lands on another user's camera item, sends the update and then
 * dispatches it locally as a received data message.
 */
internal suspend fun RoomPresenter.sendReactionDirected(
    targetUser: BoardItem.CameraBoardItem,
    index: Int,
    jitter: Float,
    emoji: String,
    boardItems: androidx.compose.runtime.State<ImmutableList<BoardItem>?>,
    canvasEvents: androidx.compose.runtime.MutableState<Any?>,
) {
    val position = targetUser.position
    val size = targetUser.size
    val right = size.width + position.x
    val bottom = size.height + position.y
    // Centre of the box, e.g. position (10, 20) and size 100×60 give (60, 50).
    val userPos = BpOffset((right - position.x) / 2 + position.x, (bottom - position.y) / 2 + position.y)
    // Offset length is half the user's width plus 2.5 × jitter.
    val direction = reactionOffset(index, targetUser.size.width / 2f + jitter * 2.5f)
    val targetPos = BpOffset(userPos.x + direction.x, userPos.y + direction.y)
    // A camera item is skipped only when its id is non-null and equals userId, so items with a
    // null id are always tested.
    val isExhausted = boardItems.value.orEmpty().asSequence().filterIsInstance<BoardItem.CameraBoardItem>()
        .filterNot { it.id != null && it.id == userId }.any { item ->
            val itemPos = item.position
            val itemSize = item.size
            val itemRight = itemSize.width + itemPos.x
            val itemBottom = itemSize.height + itemPos.y
            // Left/top edges inclusive, right/bottom exclusive, so two touching items never both
            // match.
            targetPos.x >= itemPos.x && targetPos.x < itemRight &&
                targetPos.y >= itemPos.y && targetPos.y < itemBottom
        }

    val event = RoomDataEvent.Arrow(
        start = userPos,
        end = targetPos,
        label = emoji,
        filled = isExhausted,
    )

    moderation.send(event)
    // Also dispatched locally, tagged with userId as the sender.
    RoomPresenter.sendEvent(canvasEvents, CanvasAction.DataMessageReceived(RoomDataMessage(userId, event)))
}
