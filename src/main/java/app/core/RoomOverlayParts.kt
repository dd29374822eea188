// The room overlay's holders that no file holds, written from its callers (fm.here.ui.features.room.overlay:
// EmojiButtonKt, JoystickToolButtonKt, the bottom bar).
package app.core

import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.layout
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.only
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


/** The room overlay's insets and offsets (RoomOverlayKt): WindowInsetsSides, DpOffset and IntOffset are value classes,
 *  so their members are not Java-callable. Sides are WindowInsetsSides' bits (Start 9, End 6, Top 16, Bottom 32). */
object RoomOverlayInsets {
    @JvmField val horizontalSides: Int = InsetsSides.horizontal

    @JvmStatic
    fun only(insets: androidx.compose.foundation.layout.WindowInsets, sides: Int): androidx.compose.foundation.layout.WindowInsets {
        val kept = listOf(
            9 to androidx.compose.foundation.layout.WindowInsetsSides.Start, 6 to androidx.compose.foundation.layout.WindowInsetsSides.End,
            16 to androidx.compose.foundation.layout.WindowInsetsSides.Top, 32 to androidx.compose.foundation.layout.WindowInsetsSides.Bottom,
        ).filter { (bits, _) -> sides and bits == bits }.map { it.second }.reduce { a, b -> a + b }
        return insets.only(kept)
    }

    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets, sides: Int): Modifier =
        InsetsModifiers.paddingOnly(modifier, insets, sides)

    /** The insets grown by a padding (taken left to right). */
    @JvmStatic
    fun combinePadding(insets: androidx.compose.foundation.layout.WindowInsets, padding: androidx.compose.foundation.layout.PaddingValues): androidx.compose.foundation.layout.WindowInsets =
        insets.add(
            androidx.compose.foundation.layout.WindowInsets(
                padding.calculateLeftPadding(androidx.compose.ui.unit.LayoutDirection.Ltr), padding.calculateTopPadding(),
                padding.calculateRightPadding(androidx.compose.ui.unit.LayoutDirection.Ltr), padding.calculateBottomPadding(),
            ),
        )

    @JvmStatic
    fun plus(insets: androidx.compose.foundation.layout.WindowInsets, padding: androidx.compose.foundation.layout.PaddingValues) = combinePadding(insets, padding)

    /** Moves an element by a fraction of its own size (ChatButtonContent's badge at the top-end corner). */
    @JvmStatic
    fun offsetBy(modifier: Modifier, x: Float, y: Float): Modifier = modifier.then(
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.place((placeable.width * x).toInt(), (placeable.height * y).toInt()) }
        },
    )

    /** The lock's position (RoomOverlayState.lockPosition, an Offset read as dp) packed as a DpOffset. */
    @JvmStatic fun packed(position: Any?): Long = (position as androidx.compose.ui.geometry.Offset).let { dpOffset(it.x, it.y) }

    @JvmStatic fun dpOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    /** A packed dp offset in whole pixels, boxed (Modifier.offset's block returns an IntOffset). */
    @JvmStatic
    fun roundedPx(density: androidx.compose.ui.unit.Density, packed: Long): Any =
        androidx.compose.ui.unit.IntOffset(kotlin.math.round(x(packed) * density.density).toInt(), kotlin.math.round(y(packed) * density.density).toInt())
}

/** The lock icon's vector, built once (RoomOverlayKt). */
object LockIconCache {
    @JvmField var icon: androidx.compose.ui.graphics.vector.ImageVector? = null
}

/** The receiver of an info bubble's content (a row). */
interface InfoBubbleScope : androidx.compose.foundation.layout.RowScope

/** A small rounded bubble holding [content] (RoomOverlayKt's network warning). */
object InfoBubbleKt {
    @JvmStatic
    @Composable
    fun InfoBubble(modifier: Modifier? = Modifier, background: Long? = null, content: @Composable InfoBubbleScope.() -> Unit) {
        androidx.compose.foundation.layout.Row(
            (modifier ?: Modifier).padding(8.dp).clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                .background(background?.let { Color(it.toULong()) } ?: Color(0xCC2C2C2E)).padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { object : InfoBubbleScope, androidx.compose.foundation.layout.RowScope by this {}.content() }
    }
}

/** The room's top bar over the overlay (RoomOverlayKt calls it ScreenShareControls.ScreenShareBar with the top insets):
 *  the first-commit ScreenShareControlsKt.ScreenShareBar, which pads by them. */
object ScreenShareControls {
    @JvmStatic
    @Composable
    fun ScreenShareBar(
        state: RoomTopBarState, webRtcState: RoomOverlayState, send: (CanvasAction) -> Unit,
        contentPadding: androidx.compose.foundation.layout.WindowInsets, modifier: Modifier = Modifier,
    ) = ScreenShareControlsKt.ScreenShareBar(state, webRtcState, send,
        contentPadding.asPaddingValues(), modifier, androidx.compose.runtime.currentComposer, 0, 0)
}

/** The mic/video toggles' round button (VideoToggleKt, MicToggleButtonKt): a circle of [background], [content] centred;
 *  a tap hands the flipped [checked] to [onCheckedChange] while [enabled]. */
object ToggleCircleButtonKt {
    @JvmStatic
    @Composable
    fun ToggleCircleButton(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier,
        background: Long,
        size: Float = 48f,
        shape: Shape? = CircleShape,
        enabled: Boolean,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val clip = shape ?: CircleShape
        Box(
            modifier.size(size.dp).clip(clip).background(Color(background.toULong()), clip)
                .toggleable(checked, interactionSource, ripple(), enabled, androidx.compose.ui.semantics.Role.Switch, onCheckedChange),
            contentAlignment = Alignment.Center,
        ) { content() }
    }
}

/** The Videocam / VideocamOff icons' vectors, built once (VideoToggleKt). */
object VideocamIcon {
    @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null
}

object VideocamOffIcon {
    @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null
}

/** The Mic / MicOff icons' vectors, built once (MicToggleButtonKt; R8 names n78, o78). */
@Suppress("ClassName")
object n78 {
    @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null
}

@Suppress("ClassName")
object o78 {
    @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null
}

/** The overlay's chat button (ChatButtonContent): the chat icon in the app's round button; [content] over it. */
object ChatIconButtonKt {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ChatIconButton(
        onClick: () -> Unit, modifier: Modifier? = Modifier, tint: Long = 0L, size: Float = 48f, shape: Shape? = null,
        selected: Boolean = false, interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit,
    ) {
        CircleButton(onClick, (modifier ?: Modifier).size(size.dp), Color(AppColors.circleButtonBackground.toULong())) {
            androidx.compose.material3.Icon(
                androidx.compose.ui.res.painterResource(fm.here.android.R.drawable.ic_room_dms),
                androidx.compose.ui.res.stringResource(fm.here.android.R.string.room_tool_chat), tint = Color.White,
            )
            content()
        }
    }
}
