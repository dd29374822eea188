// A user's avatar (written from its callers, the chat top bar TopBarKt and the message bubbles): a solid circle in the
// user's colour with the first letter of the name (the avatar art is a plain placeholder, as UserBubbles draws it),
// ringed by [borderWidth] dp of [borderColor] when given. A null user draws the circle in grey.
@file:JvmName("AvatarKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** [placeholder] and [onClick] are passed by no caller (always null). */
@Composable
fun Avatar(
    user: DisplayUser?,
    modifier: Modifier = Modifier,
    borderWidth: Float = 0f,
    borderColor: Long = 0L,
    placeholder: Any? = null,
    onClick: (() -> Unit)? = null,
) {
    val name = user?.name.orEmpty()
    val ring = if (borderWidth > 0f && borderColor != 0L) Modifier.border(borderWidth.dp, Color(borderColor.toULong()), CircleShape) else Modifier
    Box(
        modifier.clip(CircleShape).background(user?.defaultColor ?: Color.Gray, CircleShape).then(ring).semantics { contentDescription = name },
        contentAlignment = Alignment.Center,
    ) {
        Text(name.take(1).uppercase(), color = Color.White)
    }
}
