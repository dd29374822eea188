// The lobby artboard's bubbles (written from LobbyInviteUi, its one caller: UserBubbles.Content(engine, users by id, the
// signed-in user's id, click, modifier)): each bubble of the engine placed at its position scaled from the engine's bounds
// to this area, drawn by the first commit's MoodSection (the user's avatar while the bubble is selected, and the mood).
package app.core

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableMap
import kotlin.math.roundToInt

object UserBubbles {
    private val SIZE = 56.dp

    @JvmStatic
    @Composable
    fun Content(
        state: UserBoidsState,
        users: ImmutableMap<UserId, DisplayUser>,
        userId: String,
        onClick: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        BoxWithConstraints(modifier) {
            val sizePx = with(LocalDensity.current) { SIZE.toPx() }
            val width = constraints.maxWidth.toFloat()
            val height = constraints.maxHeight.toFloat()
            @Suppress("UNCHECKED_CAST")
            val bubbles = state.bubbles.value as Map<UserId, UserBoidsState.Bubble>
            for ((id, bubble) in bubbles) {
                key(id) {
                    MoodSection.render(
                        id.value == userId,
                        bubble,
                        users[id],
                        { onClick(id.value) },
                        Modifier
                            .offset {
                                val bounds = state.bounds.value as Vector3d
                                val position = bubble.position
                                val x = if (bounds.x > 0f) position.x / bounds.x * (width - sizePx) else 0f
                                val y = if (bounds.y > 0f) position.y / bounds.y * (height - sizePx) else 0f
                                IntOffset(x.coerceIn(0f, (width - sizePx).coerceAtLeast(0f)).roundToInt(),
                                    y.coerceIn(0f, (height - sizePx).coerceAtLeast(0f)).roundToInt())
                            }
                            .size(SIZE),
                        currentComposer,
                        0,
                        0,
                    )
                }
            }
        }
    }
}
