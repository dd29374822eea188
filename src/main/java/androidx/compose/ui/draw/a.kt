// Stands for androidx.compose.ui.draw.DrawModifierKt (R8 name a; letters in the file's order: a drawBehind, b drawWithCache,
// c drawWithContent).
@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

object a {
    @JvmStatic fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)

    @JvmStatic fun b(modifier: Modifier, onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier = modifier.drawWithCache(onBuildDrawCache)

    @JvmStatic fun c(modifier: Modifier, onDraw: ContentDrawScope.() -> Unit): Modifier = modifier.drawWithContent(onDraw)
}
