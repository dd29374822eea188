// The room overlay's holders that no file holds, written from its callers (fm.here.ui.features.room.overlay:
// EmojiButtonKt, JoystickToolButtonKt, the bottom bar).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/** remember { MutableInteractionSource() } as the decompiled callers inline it: made and put in the slot. */
object InteractionSourceFactory {
    @JvmStatic fun create(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

/** Dp/DpOffset members Java can't call (mangled). */
object DensityUnits {
    @JvmStatic fun x(offset: Any): Float = (offset as DpOffset).x.value

    @JvmStatic fun y(offset: Any): Float = (offset as DpOffset).y.value

    /** A boxed Dp's value (State<Dp>.getValue()). */
    @JvmStatic fun value(dp: Any): Float = (dp as androidx.compose.ui.unit.Dp).value

    /** Density.toSp(dp.dp) as a packed TextUnit. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic @JvmName("dpToSp") fun dpToSp(composer: Composer, dp: Int): androidx.compose.ui.unit.TextUnit = with(composer.consume(LocalDensity)) { dp.dp.toSp() }
}

/** A round button of [background] colour whose gestures its [modifier] carries (the joystick); [interactionSource]
 *  shows the press. */
object BaseCircleButtonKt {
    @JvmStatic
    @Composable
    fun BaseCircleButton(
        background: Long,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
        size: Float = 48f,
        shape: Shape? = CircleShape,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val clip = shape ?: CircleShape
        Box(
            modifier.size(size.dp).clip(clip).background(Color(background.toULong()), clip).indication(interactionSource, ripple()),
            contentAlignment = Alignment.Center,
        ) { content() }
    }
}

/** animateDpAsState (R8 name ko; JVM shape (dp, spec, label, composer, changed, defaults)). */
@Suppress("ClassName")
object ko {
    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(targetValue: androidx.compose.ui.unit.Dp, animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp>? = null, label: String = "DpAnimation"): androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
        androidx.compose.animation.core.animateDpAsState(targetValue, animationSpec ?: androidx.compose.animation.core.spring(), label)
}
