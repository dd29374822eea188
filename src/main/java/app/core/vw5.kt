// A modifier that moves its element by a fraction of its own size (obfuscated name vw5; written from its caller
// ProfileButtonsContent, which moves the unread badge on the Message button's corner by (-0.2, 0.2)).
@file:Suppress("ClassName")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

object vw5 {
    @JvmStatic
    fun a(modifier: Modifier, x: Float, y: Float): Modifier = modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.place((placeable.width * x).roundToInt(), (placeable.height * y).roundToInt())
        }
    }
}
