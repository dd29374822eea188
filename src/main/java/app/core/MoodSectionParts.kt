// Names MoodSection (a lobby bubble's avatar and mood) calls that no file holds, written from that caller.
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A packed colour value as the boxed Compose Color that Java code hands to a Color-typed field. */
object MoodColors {
    @JvmStatic @JvmName("color") fun color(value: Long): Color? = Color(value.toULong())
}

/**
 * Stands for androidx.compose.material.ripple.RippleKt (rememberRipple has a mangled JVM name, and the served Compose
 * refuses it for Material3's ripple, which this forwards to): radius in dp, packed colour.
 */
object RippleKt {
    @JvmStatic
    @Composable
    fun rememberRipple(bounded: Boolean = true, radius: Float = Float.NaN, color: Long = Color.Unspecified.value.toLong()): Indication =
        remember(bounded, radius, color) { androidx.compose.material3.ripple(bounded, radius.dp, Color(color.toULong())) }
}

/**
 * AnimatedVisibility over a value: shown while [visible] and [value] is set, the content drawn with the last value set
 * (so that it stays through the exit animation).
 */
object AnimatedValueVisibility {
    @JvmStatic
    @Composable
    fun <T : Any> show(
        visible: Boolean,
        value: T?,
        modifier: Modifier? = Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: @Composable AnimatedVisibilityScope.(T) -> Unit,
    ) {
        val last = remember { arrayOfNulls<Any>(1) }
        if (value != null) last[0] = value
        AnimatedVisibility(visible && value != null, modifier ?: Modifier, enter, exit, label) {
            @Suppress("UNCHECKED_CAST")
            (last[0] as T?)?.let { content(it) }
        }
    }
}
