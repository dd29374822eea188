// The count badge of the lobby boids selector's button (written from its caller, BoidsSelectorButton: AnimatedBadge(count,
// fontSize)): the count in a small pill, fading in and out as it becomes non-zero and zero.
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedBadge(count: Int, fontSize: TextUnit, modifier: Modifier = Modifier) {
    AnimatedVisibility(count > 0, modifier) {
        Text(
            count.toString(),
            Modifier.background(Color.Red, CircleShape).padding(horizontal = 6.dp),
            color = Color.White,
            fontSize = fontSize,
            maxLines = 1,
        )
    }
}
