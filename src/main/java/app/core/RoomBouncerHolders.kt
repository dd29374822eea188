// Obfuscated Compose and Lottie names the room bouncer's decompiled UI calls (RoomJoinContent, RoomComposables2,
// LockedRoomContent), written as holders over the real libraries. Which call each letter is follows from its
// arguments; the sizes and colours marked as guesses can't be told from the files.
@file:Suppress("ClassName")

package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/** A card's rounded shape (b: the bouncer's cards; radius a guess). */
object ytb {
    @JvmField val a: Shape = RoundedCornerShape(16.dp)
    @JvmField val b: Shape = RoundedCornerShape(24.dp)
}

/** e50.c(modifier, elevation, shape, mask) = Modifier.shadow(elevation.dp, shape). */
object e50 {
    @JvmStatic fun c(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier = modifier.shadow(elevation.dp, shape)
}

/** The locked room card's picture (e54.a(modifier)): no art in the build; a lock icon stands in. */
object e54 {
    @JvmStatic @Composable fun a(modifier: Modifier = Modifier) = Icon(Icons.Filled.Lock, contentDescription = null, modifier = modifier)
}

/** qv1.a_4 = material3 LocalContentColor; value(boxed) its packed colour. */
object qv1 {
    @JvmField val a_4: ProvidableCompositionLocal<Color> = LocalContentColor
    @JvmStatic fun value(boxed: Any): Long = (boxed as Color).value.toLong()
}

/** qw5.b(content): content on a light card: dark content colour (a guess from the white cards it wraps). */
object qw5 {
    @JvmStatic @Composable fun b(content: @Composable () -> Unit) =
        CompositionLocalProvider(LocalContentColor provides Color.Black, content = content)
}

/** o19.E: the bouncer's backdrop colour. */
object o19 {
    @JvmField val E: Long = Palette.background
}

/** kv2.a(modifier) = fillMaxSize (the bouncer fills the screen). */
object kv2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

/** si7.b(modifier, colour) = background(colour). */
object si7 {
    @JvmStatic fun b(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}

/** aj.a(onDismissRequest, properties, content) = Dialog. */
object aj {
    @JvmStatic @Composable fun a(onDismissRequest: () -> Unit, properties: Any? = null, content: @Composable () -> Unit) =
        Dialog(onDismissRequest = onDismissRequest, content = content)
}

/** l53.a(maxHeight): the locked card's height bound, half the screen (a guess); l53.a the class-init read. */
object l53 {
    @JvmField val a: Float = 0f
    @JvmStatic fun a(maxHeight: Float): Float = maxHeight / 2
}

/** AnimatedVisibility over a value: [content] gets the last non-null [value] while it animates out. */
object up {
    @JvmStatic @Composable fun <T> a(
        visible: Boolean,
        value: T?,
        modifier: Modifier = Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String? = null,
        content: @Composable AnimatedVisibilityScope.(T) -> Unit,
    ) {
        val last = remember { arrayOfNulls<Any?>(1) }
        if (value != null) last[0] = value
        AnimatedVisibility(visible && last[0] != null, modifier, enter, exit, label ?: "AnimatedVisibility") {
            @Suppress("UNCHECKED_CAST")
            content(last[0] as T)
        }
    }
}

/** The locked card slides in from below its full height, and out the same way. */
object JoinEnterSpec : (Int) -> Int { override fun invoke(height: Int) = height }
object JoinExitSpec : (Int) -> Int { override fun invoke(height: Int) = height }

/** fq7.e(id) = LottieCompositionSpec.RawRes(id) (a value class, so boxed here). */
object fq7 { class e(@JvmField val resId: Int) }

/** q3a.c(spec) = rememberLottieComposition; animate(composition, iterations) = animateLottieCompositionAsState. */
object q3a {
    @JvmStatic @Composable fun c(spec: fq7.e): LottieCompositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(spec.resId))
    @JvmStatic @Composable fun animate(composition: LottieComposition?, iterations: Int): LottieAnimationState =
        animateLottieCompositionAsState(composition, iterations = iterations)
}

/** LottieAnimation(composition, progress, ..., alignment, contentScale, ...), in the file's argument order. */
object op7 {
    @JvmStatic @Composable fun a(
        composition: LottieComposition?, progress: () -> Float, modifier: Modifier? = null, outlineMasksAndMattes: Boolean = false,
        applyOpacityToLayers: Boolean = false, enableMergePaths: Boolean = false, renderMode: Any? = null,
        maintainOriginalImageBounds: Boolean = false, dynamicProperties: Any? = null, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, clipToCompositionBounds: Boolean = true, clipTextToBoundingBox: Boolean = false,
        fontMap: Any? = null, asyncUpdates: Any? = null,
    ) = LottieAnimation(composition, progress, modifier ?: Modifier, alignment = alignment, contentScale = contentScale)
}

/** A Lottie animation's progress, read on each frame (RoomJoinContent's loading animation). */
class LottieFrameSupplier(private val state: LottieAnimationState) : h45<Float> {
    override fun d(): Float = state.progress
}
