// Stands for androidx.compose.foundation.layout.AspectRatioKt (R8 name b; a = aspectRatio).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b {
    @JvmStatic fun a(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}
