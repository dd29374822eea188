// Holders the template picker's decompiled UI (TemplatePickerUi, LoadingItem) calls under invented names: each
// forwards to the Compose, foundation or Lottie call it stands for.
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.rememberLottiePainter

object TemplatePickerParts {
    /** Material3's indeterminate circular progress indicator. */
    @JvmStatic
    @Composable
    fun progress(modifier: Modifier = Modifier, color: Long = 0L, trackColor: Long = 0L, strokeWidth: Float = 4f) {
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth = strokeWidth.dp, trackColor = Color(trackColor.toULong()))
    }

    /** Snapping to the list's items (SnapLayoutInfoProvider over [listState]). */
    @JvmStatic
    fun snapProvider(listState: LazyListState): Any = SnapLayoutInfoProvider(listState)

    @JvmStatic
    @Composable
    fun snapFling(provider: Any): FlingBehavior = rememberSnapFlingBehavior(provider as androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider)

    /** LazyRow in the decompiled argument order. */
    @JvmStatic
    @Composable
    fun horizontalList(
        modifier: Modifier = Modifier, state: LazyListState, contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal? = null, verticalAlignment: Alignment.Vertical? = null,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit,
    ) {
        LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement ?: Arrangement.spacedBy(8.dp),
            verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, content)
    }

    /** The painter of a Lottie animation at [progress]. */
    @JvmStatic
    @Composable
    fun lottiePainter(composition: LottieComposition?, progress: Float): Painter = rememberLottiePainter(composition, progress)

    @JvmField val UNSPECIFIED: Long = 0x7FC00000_7FC00000L

    @JvmStatic fun dpSize(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** [dpSize] (a packed DpSize) in pixels as a packed Size, with the composition's density. */
    @JvmStatic
    fun toPixelSize(composer: Composer, dpSize: Long): Long {
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        val density = composer.consume(LocalDensity)
        val size = DpSize(Float.fromBits((dpSize shr 32).toInt()).dp, Float.fromBits(dpSize.toInt()).dp)
        val px = with(density) { size.toSize() }
        return (px.width.toRawBits().toLong() shl 32) or (px.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A top-to-bottom gradient through the boxed colours. */
    @JvmStatic fun gradient(colors: Array<Any>): Brush = Brush.verticalGradient(colors.map { it as Color })
}

/** [painter] drawn at the fixed size [packedSize] (a packed Size in pixels). */
class FixedSizePainter(packedSize: Long, private val painter: Painter) : Painter() {
    override val intrinsicSize: Size = Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt()))

    override fun DrawScope.onDraw() {
        with(painter) { draw(this@FixedSizePainter.intrinsicSize) }
    }
}

/** [painter] with [brush] over it, filling the painter's area. */
class OverlayPainter(private val brush: Brush, private val painter: Painter) : Painter() {
    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
        drawRect(brush)
    }
}
