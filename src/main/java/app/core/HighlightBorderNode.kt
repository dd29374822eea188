/*
 * A Compose draw modifier node that paints a pulsing stack of coloured strokes around the given
 * shape, then a fixed inner stroke, then the content. onAttach starts an endless back-and-forth
 * tween of alphaAnimatable in the node's coroutine scope. Each frame, draw reads that value to
 * scale the outer stroke widths, so the rings widen and narrow together. Canvas-unit widths are
 * turned into pixels through toBoard and the screen density.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape as Path3
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawingScope
import androidx.compose.ui.node.DrawModifierNode as DrawNode
import androidx.compose.ui.unit.Dp as BasisPoints
import fm.here.ui.features.room.canvas.layout.handleColors as roomHandleColors
import kotlinx.coroutines.launch

/**
 * Draws an animated, layered highlight border around [shape], then a fixed inner border and the content.
 */
class HighlightBorderNode(
    var shape: Path3,
    var toBoard: (CanvasDp) -> BasisPoints
) : Modifier.Node(), DrawNode {

    /**
     * Scales stroke widths, not colour opacity, between 0.1 and 1.
     */
    val alphaAnimatable = Animatable(0.1f)

    override fun onAttach() {
        coroutineScope.launch {
            // Resetting first makes every attach start the pulse from the narrow end.
            alphaAnimatable.snapTo(0.1f)
            alphaAnimatable.animateTo(
                1f,
                infiniteRepeatable(tween(750, easing = Easings.easeInOut), RepeatMode.Reverse)
            )
        }
    }

    /**
     * Nothing to stop here: Modifier.Node cancels its coroutineScope on detach, which ends the
     * animation.
     */
    override fun onDetach() = Unit

    override fun ContentDrawingScope.draw() { val scope = this
        // Pixel width of one layer step. toBoard yields Dp, and its value multiplied by density
        // gives pixels.
        val width = scope.density * toBoard(CanvasDp(16)).value
        val alpha = alphaAnimatable.value

        val handleColors = roomHandleColors

        // One layer per handle colour, from the widest inwards; each layer is grown by its stroke
        // width and shifted back by half of it so that it stays centred on the shape
        for (i in handleColors.size - 1 downTo 0) {
            val color = handleColors[i]
            // For example, with width 40px, alpha 0.5 and i = 2, the layer is 60px wide. The
            // outline grows by 60px and shifts by -30px on each axis.
            val borderPx = width * alpha * (i + 1)
            scope.drawContext.transform.translate(-borderPx / 2, -borderPx / 2)

            scope.drawOutline(
                ShapeOutlines.createOutline(
                    shape,
                    size = Size(
                        scope.size.width + borderPx,
                        scope.size.height + borderPx
                    ),
                    layoutDirection = scope.layoutDirection,
                    density = scope
                ),
                color,
                style = androidx.compose.ui.graphics.drawscope.Stroke(width = borderPx, join = androidx.compose.ui.graphics.StrokeJoin.Round)
            )

            // Undoes the shift, so offsets don't add up across layers or move the inner border.
            scope.drawContext.transform.translate(borderPx / 2, borderPx / 2)
        }

        // Draw fixed inner border
        val borderOutline = ShapeOutlines.createOutline(
            shape,
            size = scope.size,
            layoutDirection = scope.layoutDirection,
            density = scope
        )

        val highlightColor = ColorPalette.innerBorder

        // A fixed 4-unit stroke that the animation never scales.
        val innerWidth = scope.density * toBoard(CanvasDp(4)).value

        scope.drawOutline(
            borderOutline,
            highlightColor,
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = innerWidth, join = androidx.compose.ui.graphics.StrokeJoin.Round)
        )

        // Content is drawn last, so it covers the inner half of every stroke.
        scope.drawContent()
    }
}
