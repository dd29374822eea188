// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (R8 name a; a = graphicsLayer { }).
@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)
}
