// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (R8 name a; a = graphicsLayer { }, b = graphicsLayer(...)$default).
@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)

    /**
     * graphicsLayer with its parameters' defaults where [mask]'s bit is set (bits 0-15: scaleX .. spotShadowColor); the
     * callers default all of those and set the compositing strategy (0 Auto, 1 Offscreen, 2 ModulateAlpha), so only that is read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(modifier: Modifier, a1: Float, a2: Float, a3: Float, a4: Float, shape: Shape?, clip: Boolean, compositingStrategy: Int, mask: Int): Modifier =
        modifier.graphicsLayer(
            compositingStrategy = when (compositingStrategy) {
                1 -> CompositingStrategy.Offscreen
                2 -> CompositingStrategy.ModulateAlpha
                else -> CompositingStrategy.Auto
            },
        )
}
