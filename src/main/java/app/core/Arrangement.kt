// Stands for androidx.compose.foundation.layout.Arrangement (statics for Java callers; spacedBy has a mangled JVM name).
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as ComposeArrangement

object Arrangement {
    @JvmField val Start: ComposeArrangement.Horizontal = ComposeArrangement.Start
    @JvmField val start: ComposeArrangement.Horizontal = ComposeArrangement.Start
    @JvmField val a: ComposeArrangement.Horizontal = ComposeArrangement.Start
    @JvmField val Top: ComposeArrangement.Vertical = ComposeArrangement.Top
    @JvmField val top: ComposeArrangement.Vertical = ComposeArrangement.Top
    @JvmField val c: ComposeArrangement.Vertical = ComposeArrangement.Top
    @JvmField val Default: ComposeArrangement.Vertical = ComposeArrangement.Top
    @JvmField val Center: ComposeArrangement.HorizontalOrVertical = ComposeArrangement.Center
    @JvmField val center: ComposeArrangement.HorizontalOrVertical = ComposeArrangement.Center
    @JvmField val SpaceEvenly: ComposeArrangement.HorizontalOrVertical = ComposeArrangement.SpaceEvenly
    @JvmField val g: ComposeArrangement.HorizontalOrVertical = ComposeArrangement.SpaceBetween

    @JvmStatic fun spacedBy(space: Float): ComposeArrangement.HorizontalOrVertical = ComposeArrangement.spacedBy(space.dp)

    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Horizontal): ComposeArrangement.Horizontal =
        ComposeArrangement.spacedBy(space.dp, alignment)

    @JvmStatic fun h(space: Float, alignment: Alignment.Horizontal): ComposeArrangement.Horizontal = spacedBy(space, alignment)
}
