// Stands for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState (R8 name t4c; JVM shape
// (colour, spec, label, composer, changed, defaults); a null spec with its default bit takes the default spring).
@file:Suppress("ClassName")

package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object t4c {
    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation"): State<Color> =
        animateColorAsState(targetValue, animationSpec ?: spring(), label)

    /** The animated colour as a packed long (State.getValue() returns the boxed Color). */
    @JvmStatic @JvmName("value") fun value(state: State<Color>): Color = state.value
}
