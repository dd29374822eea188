// What RoomContent (the room canvas) draws and handles that no file holds: the item contents of each viewport group
// (elements, hands, reactions, strokes, pointers), their keys and places, the canvas's pointer handlers, and the
// states the presenter keeps (pointers, reactions, particles), in their plainest working form.
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/** Draws a composable block in a Java caller's composer. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(composer, 0)

/** A board point as an offset on screen, in pixels. */
private fun ViewportTransform.screen(point: BpOffset): IntOffset = offsetToLong(point).let { IntOffset(ScaleFactors.scaleX(it).roundToInt(), ScaleFactors.scaleY(it).roundToInt()) }

// --- Keys and places of the viewport groups ---

class ElementKeys : (CanvasElementState<*>) -> Any {
    override fun invoke(state: CanvasElementState<*>): Any = state.getBoardItem().id
    companion object { @JvmField val instance = ElementKeys() }
}

class ElementOffsets : (CanvasElementState<*>) -> BpOffset {
    override fun invoke(state: CanvasElementState<*>): BpOffset = state.currentOffset()
    companion object { @JvmField val instance = ElementOffsets() }
}

class ElementSizes : (CanvasElementState<*>) -> FloatSize {
    override fun invoke(state: CanvasElementState<*>): FloatSize = state.getSize()
    companion object { @JvmField val instance = ElementSizes() }
}

class ElementLayers : (CanvasElementState<*>) -> Any? {
    override fun invoke(state: CanvasElementState<*>): Any? = state.getBoardItem().zIndex
    companion object { @JvmField val instance = ElementLayers() }
}

class HeadHandKeys : (Pair<UserId, HandState>) -> Any {
    override fun invoke(hand: Pair<UserId, HandState>): Any = "hand:" + hand.first.value
    companion object { @JvmField val instance = HeadHandKeys() }
}

class ReactionKeys : (Any) -> Any {
    override fun invoke(item: Any): Any = "reaction:" + ((item as? ReactionBurst)?.id ?: (item as FlyingReactionItem).id)
    companion object { @JvmField val instance = ReactionKeys() }
}

class DrawingKeys : (Map.Entry<Int, ViewStateHolder>) -> Any {
    override fun invoke(entry: Map.Entry<Int, ViewStateHolder>): Any = "drawing:" + entry.key
    companion object { @JvmField val instance = DrawingKeys() }
}

class CursorKeys : (Map.Entry<UserId, RemotePointer>) -> Any {
    override fun invoke(entry: Map.Entry<UserId, RemotePointer>): Any = "cursor:" + entry.key.value
    companion object { @JvmField val instance = CursorKeys() }
}

// --- Item contents ---

/** RoomContent's name for the first commit's RoomElementContent (one element, drawn by RoomElementKt.RoomElement). */
class ElementItemContent(
    selection: FocusController, viewport: ViewportTransform, elements: CanvasElementManager, tools: ToolHandler,
    factory: StateMachineFactory, send: (CanvasAction) -> Unit,
) : (CanvasElementState<*>, Composer, Int) -> Unit {
    private val content = RoomElementContent(selection, viewport, elements, tools, factory, send)

    override fun invoke(state: CanvasElementState<*>, composer: Composer, changed: Int) {
        content.apply(state, composer, changed)
    }
}

/** RoomElementContent's camera double tap: the bubble's clip changes (CycleClipType). */
class ForwardCanvasAction(private val send: (CanvasAction) -> Unit) : (BoardItem.CameraBoardItem) -> Unit {
    override fun invoke(camera: BoardItem.CameraBoardItem) = send(CanvasAction.CycleClipType(camera))
}

/** A member's hand where it is on the board. */
class HeadHandItemContent(private val elements: CanvasElementManager, private val hands: HeadHandsState) :
    (Pair<UserId, HandState>, Composer, Int) -> Unit {
    override fun invoke(hand: Pair<UserId, HandState>, composer: Composer, changed: Int) = composeIn(composer) {
        val at = hand.second.position() ?: return@composeIn
        val size = (HeadHandsState.HAND_SIZE * hands.density.density / LocalDensity.current.density).dp
        Box(Modifier.offset { hands.density.screen(at) }.size(size).clip(CircleShape).background(Color(0xFFFFC857)))
    }
}

/** A reaction shown where it was sent (a flying one at its end), gone after two seconds. */
class ReactionItemContent(private val reactions: ReactionState) : (Any, Composer, Int) -> Unit {
    override fun invoke(item: Any, composer: Composer, changed: Int) = composeIn(composer) {
        val (id, label, at) = when (item) {
            is ReactionBurst -> Triple(item.id, item.reaction, item.position)
            else -> (item as FlyingReactionItem).let { Triple(it.id, it.reaction, it.to) }
        }
        LaunchedEffect(id) {
            delay(2_000)
            reactions.active.remove(id)
        }
        val viewport = reactions.viewport.value
        Text(label, Modifier.offset { viewport?.screen(at) ?: IntOffset(at.x.roundToInt(), at.y.roundToInt()) }, fontSize = 32.sp)
    }
}

/** A member's stroke on the room's drawing layer: its points joined in its colour. */
class DrawingItemContent(private val viewport: ViewportTransform, private val drawings: LayerStateStore) :
    (Map.Entry<Int, ViewStateHolder>, Composer, Int) -> Unit {
    override fun invoke(entry: Map.Entry<Int, ViewStateHolder>, composer: Composer, changed: Int) = composeIn(composer) {
        val holder = entry.value
        val color = Color(((holder.state.value as ColorValue).value).toULong())
        Canvas(Modifier.fillMaxSize()) {
            holder.events.map { viewport.screen(it) }.zipWithNext { a, b ->
                drawLine(color, Offset(a.x.toFloat(), a.y.toFloat()), Offset(b.x.toFloat(), b.y.toFloat()), strokeWidth = 6f)
            }
        }
    }
}

/** Another member's pointer: a dot in their colour with their name. */
class CursorItemContent(private val viewport: ViewportTransform, private val cursors: CursorState) :
    (Map.Entry<UserId, RemotePointer>, Composer, Int) -> Unit {
    override fun invoke(entry: Map.Entry<UserId, RemotePointer>, composer: Composer, changed: Int) = composeIn(composer) {
        val pointer = entry.value
        val color = Color(pointer.color.value.value.toULong())
        Column(Modifier.offset { viewport.screen(pointer.position.value) }) {
            Box(Modifier.size(12.dp).clip(CircleShape).background(color))
            pointer.name.value?.let { Text(it, color = color, fontSize = 12.sp) }
        }
    }
}

// --- Pointer handlers of the canvas ---

/** A pointer handler of the canvas (RoomContent's suspend lambdas). */
fun interface CanvasPointerHandler {
    suspend fun PointerInputScope.handle()
}

object PointerInputModifiers {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: CanvasPointerHandler): Modifier =
        modifier.pointerInput(key) { with(handler) { handle() } }
}

/** The active tool takes the drags on the canvas. */
class ToolsInputHandler(private val tools: ToolHandler, continuation: Continuation<*>?) : CanvasPointerHandler {
    override suspend fun PointerInputScope.handle() {
        val density: Density = this
        detectDragGestures(
            onDragStart = { tools.onEvent(ToolEvent(ScaleFactors.of(it.x, it.y)), density) },
            onDrag = { change, _ -> tools.onEvent(ToolEvent(ScaleFactors.of(change.position.x, change.position.y)), density) },
            onDragEnd = { tools.reset() },
        )
    }
}

/** The selected element follows a drag; its new place is written when the drag ends. */
class ElementDragHandler(
    private val elements: CanvasElementManager,
    private val element: CanvasElementState<*>,
    private val viewport: ViewportTransform,
    continuation: Continuation<*>?,
) : CanvasPointerHandler {
    override suspend fun PointerInputScope.handle() {
        detectDragGestures(
            onDrag = { change, drag ->
                change.consume()
                val from = element.currentOffset()
                element.movedTo.value = BpOffset(from.x + drag.x / viewport.density, from.y + drag.y / viewport.density)
            },
            onDragEnd = { elements.notifyTransformUpdate(element) },
        )
    }
}

/** A tap on the canvas itself. */
class SendInputHandler(continuation: Continuation<*>?, private val send: (CanvasAction) -> Unit) : CanvasPointerHandler {
    override suspend fun PointerInputScope.handle() {
        detectTapGestures { send(CanvasAction.OnCanvasTap.INSTANCE) }
    }
}

// --- States the presenter keeps ---

/** Another member's pointer on the board. */
class RemotePointer(color: Long, name: String?, position: BpOffset) {
    @JvmField val color = mutableStateOf(ColorValue(color))
    @JvmField val name = mutableStateOf(name)
    @JvmField val position = mutableStateOf(position)
}

/** The members' pointers (RoomPresenter's PointerOverlay), with who is present for their colour and name. */
class CursorState(@JvmField val pointers: SnapshotStateMap<UserId, RemotePointer>, present: ImmutableMap<UserId, RoomPresence>) {
    @JvmField val present: MutableState<ImmutableMap<UserId, RoomPresence>> = mutableStateOf(present)
}

/** A reaction at a point; one flying from a point to another. */
class ReactionBurst(@JvmField val id: String, @JvmField val reaction: String, @JvmField val position: BpOffset)

class FlyingReactionItem(@JvmField val id: String, @JvmField val reaction: String, @JvmField val from: BpOffset, @JvmField val to: BpOffset, @JvmField val emphasized: Boolean)

/** The reactions playing on the canvas (RoomPresenter's ReactionAnimations), by their key. */
class ReactionState {
    @JvmField val active: SnapshotStateMap<String, Any> = SnapshotStateMap()
    @JvmField val viewport = mutableStateOf<ViewportTransform?>(null)

    companion object {
        @JvmStatic
        fun remember(composer: Composer): ReactionState {
            composer.startReplaceableGroup(-1_512_713_541)
            val state = composer.rememberedValue() as? ReactionState ?: ReactionState().also { composer.updateRememberedValue(it) }
            composer.endReplaceableGroup()
            return state
        }
    }
}

/** The frame clock the particles move by. */
object ParticleClock {
    @JvmField val now = mutableLongStateOf(System.nanoTime())
}

/** One particle: its path and colour, speed and direction (degrees), size, start (dp), spin, strength, and gravity. */
class Particle(
    @JvmField val path: Path,
    color: Long,
    @JvmField val speed: Float,
    angle: Int,
    size: Float,
    offset: Long,
    @JvmField val rotation: Float,
    @JvmField val strength: Float,
    @JvmField val hasGravity: Boolean,
) {
    val color = Color(color.toULong())
    @JvmField val direction = Math.toRadians(angle.toDouble()).let { ParticleDirection(cos(it).toFloat(), sin(it).toFloat()) }
    val size = (size * 8).dp
    val position = DpOffset(ScaleFactors.scaleX(offset).dp, ScaleFactors.scaleY(offset).dp)
    private val start = System.nanoTime()

    /** From 0 at its start to 1 a second later. */
    fun progress(): Float = ((ParticleClock.now.longValue - start) / 1e9f).coerceIn(0f, 1f)
}

/** A unit direction: times a distance, the offset travelled. */
class ParticleDirection(private val x: Float, private val y: Float) {
    operator fun times(distance: Float): DpOffset = DpOffset((x * distance).dp, (y * distance).dp)
}

/** The particles on screen (RoomPresenter's ParticleSystem); [loop] moves them each frame and drops the finished. */
class ParticleState(@JvmField val particlesState: MutableState<ImmutableList<Particle>>) {
    @JvmField val isEmpty = derivedStateOf { particlesState.value.isEmpty() }
    @JvmField val origin = mutableStateOf<Rect?>(null)

    fun particles(): List<Particle> = particlesState.value

    suspend fun loop() {
        while (particlesState.value.isNotEmpty()) {
            withFrameNanos { ParticleClock.now.longValue = System.nanoTime() }
            val done = particlesState.value.filter { it.progress() >= 1f }
            if (done.isNotEmpty()) particlesState.value = kotlinx.collections.immutable.persistentListOf<Particle>().addAll(particlesState.value - done.toSet())
        }
    }
}

/** A point in dp as a pixel offset. */
internal fun toOffset(density: Float, point: DpOffset): Offset = Offset(point.x.value * density, point.y.value * density)

/** RoomContent's name for the particles' composable. */
object Particles {
    @JvmStatic
    fun render(particles: ParticleState, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { Particles(particles, modifier) }
}
