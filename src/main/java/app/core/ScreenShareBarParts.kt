// Names the room's top bar (ScreenShareControlsKt.ScreenShareBar, first commit) calls that no file holds, written from how
// the bar calls them: its padding modifier, the preview's shift, the three button contents, the primary and small
// buttons and the stop-sharing preview.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** The bar's insets as padding: the content below is told they are used up. */
class ContentPaddingModifier(padding: PaddingValues) : Modifier by Modifier.consumeWindowInsets(padding)

/** The preview while the bar has no room beside it: moved [shift] dp below its place. */
class ShiftLayout(private val shift: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, placeable.height + with(scope) { shift.dp.roundToPx() })
        }
    }
}

object ComposableSingletons {
    @JvmField val backButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.top_bar_back), tint = Color.White)
    }
    @JvmField val primaryButtonContent: @Composable () -> Unit = { Text(stringResource(R.string.room_top_bar_share_screen), color = Color.White) }
    @JvmField val badgeButtonContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_room_dms), stringResource(R.string.chats_title), tint = Color.White)
    }
}

/** A rounded button of [color] holding [content]. */
object Buttons {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun button(
        onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = false, outlined: Boolean = false, shape: Shape? = null,
        contentColor: Long = 0L, color: Long, loading: Boolean = false, elevation: Float = 0f, border: Any? = null,
        content: @Composable () -> Unit,
    ) {
        val clip = shape ?: RoundedCornerShape(18.dp)
        Box((modifier ?: Modifier).clip(clip).background(Color(color.toULong()), clip).clickable(onClick = onClick)
            .padding(horizontal = 12.dp), Alignment.Center) { content() }
    }
}

/** A round button in the app's button colour, [content] centred inside [contentPadding]. */
object SmallButtons {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun smallButton(
        onClick: () -> Unit, modifier: Modifier? = null, tint: Long = 0L, size: Float = 0f, contentPadding: PaddingValues? = null,
        selected: Boolean = false, interactionSource: Any? = null, content: @Composable () -> Unit,
    ) {
        CircleButton(onClick, (modifier ?: Modifier), Color(AppColors.circleButtonBackground.toULong())) {
            Box(Modifier.padding(contentPadding ?: PaddingValues(0.dp))) { content() }
        }
    }
}

/** The own screen share's place in the bar while sharing: a tap stops it; its content is the first commit's stop button's
 *  (ScreenShareComposables.buttonLambda: the stop icon and "Stop sharing"). */
object ScreensharePreviews {
    @JvmStatic
    @Composable
    fun preview(onStop: () -> Unit, modifier: Modifier? = null) {
        Row((modifier ?: Modifier).clip(RoundedCornerShape(8.dp)).background(Color(0xFFD32F2F)).clickable(onClick = onStop),
            Arrangement.Center, Alignment.CenterVertically) {
            CompositionLocalProvider(LocalContentColor provides Color.White) { ScreenShareComposables.buttonLambda(this, currentComposer, 0) }
        }
    }
}
