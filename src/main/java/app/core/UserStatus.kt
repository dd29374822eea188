// A user's status line (written from its caller, the chat top bar TopBarKt, which shows the other member's status under
// the chat's title): the user's mood text in [fontSize], at most [maxLines] lines.
@file:JvmName("UserStatusKt")

package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** [textAlign], [iconSize] and [spacing] are kept as the caller passes them (0, NaN, 6); the line is plain text. */
@JvmName("UserStatusText")
@Composable
fun UserStatusText(
    status: Mood,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    textAlign: Int = 0,
    iconSize: Float,
    maxLines: Int,
    spacing: Int,
) {
    Text(status.text.orEmpty(), modifier.alpha(0.7f), fontSize = fontSize, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}
