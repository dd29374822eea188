// Holders for the names LobbyGroupsKt (the lobby's groups screen) reads: the gradient and colour values,
// the button shape, the image and the trailing icon of its empty-state card.
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** Brush and colour values (Color's packed longs; Zero is the all-zero colour, transparent black). */
object GradientFactory {
    @JvmField val Zero: Long = 0L
    @JvmField val Black: Long = Color.Black.value.toLong()

    /** A packed colour boxed as the Color value a Pair carries. */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())

    /** Brush.verticalGradient over the (position, Color) stops; the tile mode and mask are its $default arguments. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun createGradient(stops: Array<Pair<Float, Any>>, tileMode: Int, mask: Int): Brush =
        Brush.verticalGradient(*(stops as Array<Pair<Float, Color>>))

    /** A one-colour brush (SolidColor). */
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}

/** The app's button shape (ButtonComponent's default). */
object ShapeDefaults {
    @JvmField val buttonShape: Shape = RoundedCornerShape(28.0f.let { androidx.compose.ui.unit.Dp(it) })
    /** The chat invite's join button. */
    @JvmField val DefaultShape: Shape = buttonShape
}

/** Coil's AsyncImage in the argument order the decompiled callers pass. */
object AsyncImages {
    @JvmStatic
    @Composable
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        placeholder: Painter? = null,
        error: Painter? = null,
        fallback: Painter? = error,
        onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
        alignment: Alignment? = null,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) {
        AsyncImage(
            model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
            alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, colorFilter = colorFilter,
        )
    }
}

/**
 * The arrow at the end of a clickable row (the empty-state card's create-group row). What its two
 * leading arguments set (the caller passes 6 and 4) is not known; they are kept, unread.
 */
object TrailingIcon {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun show(size: Int, spacing: Float, modifier: Modifier? = null, rotation: Float = 0f) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, modifier ?: Modifier)
    }
}

/** HapticFeedback.performHapticFeedback (mangled for Java): [type] is the HapticFeedbackType value (0 LongPress, 9 TextHandleMove). */
object Haptics {
    @JvmStatic
    fun perform(haptic: androidx.compose.ui.hapticfeedback.HapticFeedback, type: Int) {
        haptic.performHapticFeedback(
            if (type == 0) androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress else androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove,
        )
    }
}
