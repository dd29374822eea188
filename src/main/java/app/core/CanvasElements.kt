// The room canvas's element state (no file holds it; the decompiled files call it CanvasElementState, CanvasElement,
// ElementEntry and ElementState): one board item as the canvas holds it, placed and sized where the item says (its
// board position and size), with the visibility, dimming and timer the canvas sets. No layout engine: the element
// is where its board item puts it.
package app.core

import androidx.compose.runtime.mutableStateOf

class CanvasElementState<T : BoardItem>(item: T) {
    private val itemState = mutableStateOf(item)

    /** Hidden while its transform is being written (CanvasElementManager.notifyTransformUpdate). */
    @JvmField val visible = mutableStateOf(true)

    @JvmField val isDimmed = mutableStateOf(false)

    /** Where the canvas moved the element before the board stored it (null: where its board item says). */
    @JvmField val movedTo = mutableStateOf<BpOffset?>(null)

    /** The size the canvas resized the element to before the board stored it (null: its board item's). */
    @JvmField val resizedTo = mutableStateOf<FloatSize?>(null)

    /** A countdown shown on the element (RoomDataEvent.Timer). */
    @JvmField val timer = mutableStateOf<TimerValue?>(null)

    fun getBoardItem(): T = itemState.value

    /** The element as the board now stores it. */
    @Suppress("UNCHECKED_CAST")
    fun update(item: BoardItem) {
        itemState.value = item as T
        visible.value = true
        movedTo.value = null
        resizedTo.value = null
    }

    fun currentOffset(): BpOffset = movedTo.value ?: getBoardItem().position

    fun getBounds(): BpRect = currentOffset().let { BpRect(it.x, it.y, it.x + getSize().width, it.y + getSize().height) }

    fun bounds(): BpRect = getBounds()

    fun getRotation(): Int = getBoardItem().rotation

    fun getSize(): FloatSize = resizedTo.value ?: getBoardItem().size

    /** The scale a transform may apply to this element (free: unchanged). */
    fun transformRotation(scale: Long): Long = scale
}

/** A countdown in seconds (0 until 15 days). */
data class TimerValue(@JvmField val seconds: Int)

/** The canvas's drawing order: lower zIndex first. */
class ElementStateSelector : Comparator<CanvasElementState<*>> {
    override fun compare(a: CanvasElementState<*>, b: CanvasElementState<*>): Int = a.getBoardItem().zIndex.compareTo(b.getBoardItem().zIndex)
}

/** A packed x/y scale factor (two floats in a long, as Compose's ScaleFactor packs them). */
object ScaleFactors {
    @JvmField val ONE: Long = of(1f, 1f)

    @JvmStatic fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun scaleX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun scaleY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** Moves an element: it goes to its new place at once (no animation engine) and its transform is written. */
object CanvasElementMoves {
    @JvmStatic
    fun place(state: CanvasElementState<*>, origin: BpOffset, manager: CanvasElementManager): Any {
        state.movedTo.value = origin
        manager.notifyTransformUpdate(state)
        return Unit
    }
}
