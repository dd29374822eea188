// The lobby artboard's bubbles (written from LobbyInviteUi, its one caller: UserBubbles.Content(engine, users by id, the
// signed-in user's id, click, modifier)): one round avatar per bubble of the engine, placed at the bubble's position scaled
// from the engine's bounds to this area, faded by the bubble's visual state. The avatar art is a plain placeholder: a solid
// circle in the user's colour with the first letter of the name.
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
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
                    val alpha by animateFloatAsState(bubble.visualState.value, label = "bubble")
                    val user = users[id]
                    val name = user?.name ?: ""
                    Box(
                        Modifier
                            .offset {
                                val bounds = state.bounds.value as Vector3d
                                val position = bubble.position
                                val x = if (bounds.x > 0f) position.x / bounds.x * (width - sizePx) else 0f
                                val y = if (bounds.y > 0f) position.y / bounds.y * (height - sizePx) else 0f
                                IntOffset(x.coerceIn(0f, (width - sizePx).coerceAtLeast(0f)).roundToInt(),
                                    y.coerceIn(0f, (height - sizePx).coerceAtLeast(0f)).roundToInt())
                            }
                            .size(SIZE)
                            .alpha(alpha)
                            .clip(CircleShape)
                            .background(user?.defaultColor ?: Color.Gray, CircleShape)
                            .then(if (id.value == userId) Modifier.border(BorderStroke(2.dp, Color.White), CircleShape) else Modifier)
                            .semantics { contentDescription = name }
                            .clickable { onClick(id.value) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(name.take(1).uppercase(), color = Color.White)
                    }
                }
            }
        }
    }
}
