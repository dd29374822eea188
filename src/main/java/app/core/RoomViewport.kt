// The room canvas's viewport (no file holds it; RoomPresenter, RoomContent and StateScreen name it CanvasViewport,
// ScreenViewport, RoomViewport, RoomViewportScope): which part of the board is on screen, and the composable that
// places the board's items there. No layout engine: an item is drawn at its board position and size, scaled by
// the viewport.
@file:JvmName("RoomViewportKt")

package app.core

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.min
import kotlin.math.roundToInt

/** The board part on screen: [anchor] (the board point at the top left) and [zoom]; board units are dp at zoom 1. */
class CanvasViewport(anchor: BpOffset = ORIGIN, zoom: Float = 1f) : ViewportTransform {
    /** The region of the board the room shows (RoomPresenter writes the room's). */
    data class Region(@JvmField val start: BpOffset, @JvmField val end: BpOffset) {
        companion object {
            @JvmField val DEFAULT = Region(ORIGIN, BpOffset(400f, 700f))
        }
    }

    /** The viewport's pixel size once it is laid out. */
    class MeasuredBounds(@JvmField val size: FloatSize)

    /** A running viewport animation (none: the viewport moves at once). */
    class AnimationState {
        @JvmField var current: Any? = null
    }

    @JvmField val region = mutableStateOf(Region.DEFAULT)
    @JvmField val anchor = mutableStateOf(anchor)
    @JvmField val zoom = mutableFloatStateOf(zoom)
    @JvmField val animationState = AnimationState()
    private val pixelSize = mutableStateOf<Size?>(null)
    private val screenDensity = mutableFloatStateOf(Resources.getSystem().displayMetrics.density)

    fun measuredBounds(): MeasuredBounds? = pixelSize.value?.let { MeasuredBounds(FloatSize(it.width, it.height)) }

    /** Shows the board from [start] to [end] in a viewport of [size] pixels (packed), as large as it fits. */
    fun fitTo(start: BpOffset?, size: FloatSize, end: BpOffset?) {
        val from = start ?: Region.DEFAULT.start
        val to = end ?: Region.DEFAULT.end
        val box = Size(size.width, size.height)
        val scale = min(box.width / (to.x - from.x).coerceAtLeast(1f), box.height / (to.y - from.y).coerceAtLeast(1f))
        zoom.floatValue = scale / screenDensity.floatValue
        anchor.value = from
    }

    /** A board rectangle in screen pixels. */
    fun toScreenRect(rect: BpRect): BpRect {
        val topLeft = offsetToLong(BpOffset(rect.left, rect.top))
        val f = density
        val x = ScaleFactors.scaleX(topLeft)
        val y = ScaleFactors.scaleY(topLeft)
        return BpRect(x, y, x + (rect.right - rect.left) * f, y + (rect.bottom - rect.top) * f)
    }

    /** A screen length in board units. */
    fun toBoard(value: androidx.compose.ui.unit.Dp): androidx.compose.ui.unit.Dp = (value.value / zoom.floatValue).dp

    override fun applyModifier(modifier: Modifier): Modifier = modifier

    override fun updateSize(size: Long) {
        // Packed as Compose packs a Size: the two floats' bits.
        pixelSize.value = Size(ScaleFactors.scaleX(size), ScaleFactors.scaleY(size))
    }

    fun updateDensity(density: Float) {
        screenDensity.floatValue = density
    }

    /** Board units to pixels. */
    override fun getDensity(): Float = screenDensity.floatValue * zoom.floatValue

    override fun rectToScreen(boundsRect: BpRect) = ViewportTransform.DefaultImpls.rectToScreen(this, boundsRect)

    override fun offsetToLong(bpOffset: BpOffset): Long = ViewportTransform.DefaultImpls.offsetToLong(this, bpOffset)

    override fun packOffset(bpOffset: BpOffset): Long = ViewportTransform.DefaultImpls.packOffset(this, bpOffset)

    override fun packSize(floatSize: FloatSize): Long = ViewportTransform.DefaultImpls.packSize(this, floatSize)

    override fun unpackOffset(j: Long): BpOffset = ViewportTransform.DefaultImpls.unpackOffset(j, this)

    override fun unpackPoint(j: Long): BpOffset = ViewportTransform.DefaultImpls.unpackPoint(j, this)

    override fun toPixels(value: Float): Float = value * density

    override fun getBounds(): BpRect {
        val a = anchor.value
        val size = pixelSize.value ?: Size(Region.DEFAULT.end.x * density, Region.DEFAULT.end.y * density)
        return BpRect(a.x, a.y, a.x + size.width / density, a.y + size.height / density)
    }

    companion object {
        @JvmField val ORIGIN: BpOffset = BpOffset.ZERO
    }
}

/** [content] as a group's content, unchecked: a Java caller's ComposableLambdaImpl is every FunctionN at once, which an
 *  `as` to a function type (its arity check) refuses. */
@Suppress("UNCHECKED_CAST")
private fun <F> composable(content: Any): F = content as F

/** What RoomViewport's content registers: groups of board items, each drawn by its content at its place. */
class RoomViewportScope internal constructor(private val viewport: ViewportTransform) {
    internal class Group(val items: List<Any?>, val key: (Any?) -> Any, val place: ((Any?) -> Pair<BpOffset, FloatSize>?)?, val content: @Composable (Any?) -> Unit)

    internal val groups = mutableListOf<Group>()

    /** Items placed at their board offset and size. */
    @Suppress("UNCHECKED_CAST")
    fun <T> items(items: List<T>, key: (T) -> Any, offset: (T) -> BpOffset, size: (T) -> FloatSize, type: (T) -> Any?, content: @Composable (T) -> Unit) {
        groups += Group(items, key as (Any?) -> Any, { (offset as (Any?) -> BpOffset)(it) to (size as (Any?) -> FloatSize)(it) }, composable(content))
    }

    /** Items placed as above, drawn in their layer's order (the list is in it already). */
    fun <T> layeredItems(items: List<T>, key: (T) -> Any, offset: (T) -> BpOffset, size: (T) -> FloatSize, layer: (T) -> Any?, content: @Composable (T) -> Unit) =
        items(items, key, offset, size, layer, content)

    /** Items that place themselves over the whole viewport (hands, reactions, strokes, pointers). */
    @Suppress("UNCHECKED_CAST")
    fun <T> items(items: List<T>, key: (T) -> Any, content: @Composable (T) -> Unit) {
        groups += Group(items, key as (Any?) -> Any, null, composable(content))
    }
}

/** The board's items over [viewport]: each group's items where the viewport puts them. */
@Composable
fun RoomViewport(
    viewport: ViewportTransform,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    gestures: ((Modifier) -> Modifier)? = null,
    content: RoomViewportScope.() -> Unit,
) {
    val density = LocalDensity.current.density
    BoxWithConstraints(gestures?.invoke(modifier) ?: modifier) {
        val width = constraints.maxWidth.toFloat()
        val height = constraints.maxHeight.toFloat()
        SideEffect {
            (viewport as? CanvasViewport)?.updateDensity(density)
            viewport.updateSize(ScaleFactors.of(width, height))
        }
        val scope = RoomViewportScope(viewport).apply(content)
        Box(Modifier.fillMaxSize().padding(padding).clipToBounds()) {
            scope.groups.forEach { group ->
                group.items.forEach { item ->
                    key(group.key(item)) {
                        val place = group.place?.invoke(item)
                        if (place == null) {
                            group.content(item)
                        } else {
                            val (offset, size) = place
                            val f = viewport.density
                            val at = viewport.offsetToLong(offset)
                            Box(
                                Modifier
                                    .offset { IntOffset(ScaleFactors.scaleX(at).roundToInt(), ScaleFactors.scaleY(at).roundToInt()) }
                                    .size((size.width * f / density).dp, (size.height * f / density).dp)
                                    .graphicsLayer { rotationZ = (item as? CanvasElementState<*>)?.getRotation()?.toFloat() ?: 0f },
                            ) { group.content(item) }
                        }
                    }
                }
            }
        }
    }
}

/** RoomContent's name for the same composable. */
object RoomViewport {
    @JvmStatic
    fun render(viewport: ViewportTransform, padding: PaddingValues, modifier: Modifier, gestures: ((Modifier) -> Modifier)?, content: RoomViewportScope.() -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = { RoomViewport(viewport, padding, modifier, gestures, content) }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
