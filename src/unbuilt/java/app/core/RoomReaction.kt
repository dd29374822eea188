/*
 * Draws one animated text reaction and removes it when done: a keyed effect runs the animation and
 * then calls onRemove, while the offset and graphicsLayer blocks read position, alpha, scale,
 * rotation and translation from reactionState, scaling position and translation by density.
 */
package app.core

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.round
import androidx.compose.ui.zIndex

@Composable
fun RoomReaction(
    reactionState: Animatable2,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remove the reaction once its animation has finished.
    LaunchedEffect(reactionState) {
        // animate suspends until the animation ends, so onRemove runs only afterwards; a different
        // reactionState restarts this effect.
        reactionState.animate()
        onRemove()
    }

    Text(
        text=reactionState.text(),
        modifier=modifier
            .wrapContentSize(Alignment.Center,true)
            .zIndex(9999f)
            .offset {
                val offset = reactionState.position()
                val density = density
                // Multiplying by density gives pixels, so x = 10 at density 2.5 becomes 25 px
                // before rounding.
                Offset(offset.x * density, offset.y * density).round()
            }
            .graphicsLayer {
                alpha = reactionState.alpha()
                scaleX = reactionState.scale()
                scaleY = reactionState.scale()
                // rotation comes in radians, but rotationZ takes degrees.
                rotationZ = Math.toDegrees(reactionState.rotation().toDouble()).toFloat()
                val offset = reactionState.translation()
                val offsetX = offset.x * density
                val offsetY = offset.y * density
                translationX = offsetX
                translationY = offsetY
            },
        fontSize = with(LocalDensity.current) { 32.toSp() },
    )
}
