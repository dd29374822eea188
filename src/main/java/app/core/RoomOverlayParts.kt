// The room overlay's holders that no file holds, written from its callers (fm.here.ui.features.room.overlay:
// EmojiButtonKt, JoystickToolButtonKt, the bottom bar).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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

/** The row the bottom bar's mode content is drawn in (RoomBottomBarContent's `$this$RoomBottomBarLayout`). */
interface BottomBarLayoutScope : androidx.compose.foundation.layout.RowScope

/** GestureButtons' toggle: a hand picks that hand tool, the picked one again puts the hand down. */
class HeadHandsToggle(private val overlay: fm.here.ui.features.room.overlay.RoomOverlayState) : (RoomDataEvent.Gesture.Hand) -> Unit {
    override fun invoke(hand: RoomDataEvent.Gesture.Hand) {
        val current = (overlay.tools.value as? ChatOverlay.HeadHandAction)?.type
        overlay.selectTool(ChatOverlay.HeadHandAction(if (current == hand) null else hand))
    }
}

/** RoomOverlayState::closeAllTools (ToolButtonContent's close): the tools hide, the selection and the tool clear. */
class CloseAllToolsReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val overlay = boundReceiver as fm.here.ui.features.room.overlay.RoomOverlayState
        overlay.toolsVisible.value = false
        overlay.selection.reset()
        overlay.tools.setValue(null)
        return Unit
    }
}

/** The draw palette's swatches and picker button (ColorPaletteKt), which no file places otherwise: plain modifiers. */
object DrawingOptionsScope {
    @JvmStatic fun swatchModifier(): Modifier = Modifier

    @JvmStatic fun pickerModifier(): Modifier = Modifier
}

/** One palette colour: a circle of [color], ringed when [selected]; a tap calls [onClick]. */
object DrawColorItem {
    @JvmStatic
    @Composable
    fun draw(color: Long, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Box(
            modifier.size(32.dp).clip(CircleShape).background(Color(color.toULong()), CircleShape)
                .then(if (selected) Modifier.border(3.dp, Color.White, CircleShape) else Modifier)
                .clickable(onClick = onClick),
        )
    }
}

/** The Colorize icon's vector, built once (ColorPaletteKt). */
object ColorizeIconCache {
    @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null
}

