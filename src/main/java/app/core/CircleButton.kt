// The app's round button (no file holds CircleButtonKt; written from its callers: the lobby's dial button, IconButtonKt and
// VideoPlayer2 call it with a click, a modifier, a background colour and a CircleButtonScope content): a circle of the
// background colour, its content centred; a tap calls onClick.
@file:JvmName("CircleButtonKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

/** The receiver of a circle button's content (the box inside the circle). */
interface CircleButtonScope : BoxScope

@Composable
@JvmName("CircleButton")
fun CircleButton(onClick: () -> Unit, modifier: Modifier = Modifier, background: Color, content: @Composable CircleButtonScope.() -> Unit) {
    Box(modifier.clip(CircleShape).background(background, CircleShape).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        object : CircleButtonScope, BoxScope by this {}.content()
    }
}
