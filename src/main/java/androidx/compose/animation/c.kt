// Stands for androidx.compose.animation.AnimationModifierKt (R8 name c; a = animateContentSize$default: mask bit 1 keeps the
// default spec, bit 2 the default finishedListener).
@file:Suppress("ClassName")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object c {
    @JvmStatic
    fun a(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
        if (spec == null || mask and 1 != 0) {
            modifier.animateContentSize(spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1)))
        } else {
            modifier.animateContentSize(spec)
        }
}
