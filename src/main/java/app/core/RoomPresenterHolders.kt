// RoomPresenter's holders that no file holds: the Compose calls it makes through R8-merged classes (a composition's
// coroutine scope, flows collected as state, the latest callback, retained values), and the particles' random values,
// shapes and colours, and a member's pointer colour.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import com.slack.circuit.retained.rememberRetained
import fm.here.api.features.room.data.RoomColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

@Suppress("UNCHECKED_CAST")
private fun <T> composed(composer: Composer, block: @Composable () -> T): T = (block as (Composer, Int) -> T)(composer, 0)

object RoomComposeHolders {
    /** The composition's coroutine scope (rememberCoroutineScope's holder). */
    @JvmStatic
    fun compositionScope(composer: Composer): Any = composed(composer) { rememberCoroutineScope() }

    @JvmStatic
    fun coroutineScope(holder: Any): CoroutineScope = holder as CoroutineScope

    /** A flag's flow as state. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composed(composer) { flow.collectAsState() }

    /** A callback that always calls the latest [callback] given. */
    @JvmStatic
    fun rememberLatest(callback: Function1<Any?, Any?>, composer: Composer): Function1<Any?, Any?> = composed(composer) {
        val latest = rememberUpdatedState(callback)
        remember { { value: Any? -> latest.value(value) } }
    }
}

object StateRemember {
    /** The flow [factory] makes (once), collected into a state that starts at [initial]. */
    @JvmStatic
    fun <T> rememberProduced(initial: T, factory: () -> Flow<T>, composer: Composer, flags: Int): MutableState<T> = composed(composer) {
        // [initial] keys the flow (the presenter passes null where nothing does); a state flow's value is the first state.
        // One state for all the flows: what the presenter derives from it (the members' profiles) follows a new key.
        val flow = remember(factory, initial) { factory() }
        val state = remember { mutableStateOf((flow as? kotlinx.coroutines.flow.StateFlow<T>)?.value ?: initial) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }
}

object Retained {
    /** A value kept across the screen's configuration changes (Circuit's retained state). */
    @JvmStatic
    fun <T : Any> remember(inputs: Array<Any?>, key: String?, init: () -> T, composer: Composer, flags: Int): T =
        composed(composer) { rememberRetained(*inputs, key = key) { init() } }
}

object RandomUtils {
    /** A random float from [from] to [until]. */
    @JvmStatic
    fun nextFloat(random: Random, from: Float, until: Float): Float = from + random.nextFloat() * (until - from)

    @JvmStatic
    fun nextFloat(random: Random, from: Int, until: Int): Float = nextFloat(random, from.toFloat(), until.toFloat())
}

/** A particle's shape, in the order the data event's kinds map to it. */
enum class ParticleShape { Star, Square, RoundedSquare, Rect, RoundedRect, Circle, Unknown }

/** The particles' paths, in units of a particle's size, centred on 0. */
object ParticleShapes {
    private fun rect(w: Float, h: Float, r: Float) = Path().apply {
        addRoundRect(RoundRect(Rect(-w / 2, -h / 2, w / 2, h / 2), CornerRadius(r, r)))
    }

    @JvmField val SQUARE: Path = rect(1f, 1f, 0f)
    @JvmField val ROUNDED_SQUARE: Path = rect(1f, 1f, 0.25f)
    @JvmField val RECT: Path = rect(1f, 0.5f, 0f)
    @JvmField val ROUNDED_RECT: Path = rect(1f, 0.5f, 0.15f)
    @JvmField val CIRCLE: Path = Path().apply { addOval(Rect(-0.5f, -0.5f, 0.5f, 0.5f)) }
    @JvmField val STAR: Path = Path().apply {
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) 0.5f else 0.2f
            val a = Math.PI / 5 * i - Math.PI / 2
            val x = (r * cos(a)).toFloat()
            val y = (r * sin(a)).toFloat()
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }
}

/** Where the particles' colours come from: the event's palette, festive colours (a burst), or the standard ones. */
sealed class ParticleColors(private val random: Random, private val colors: List<Long>) {
    fun nextColor(): Long = colors[random.nextInt(colors.size)]

    class Palette(palette: ImmutableList<*>, random: Random) :
        ParticleColors(random, palette.map { (it as? ColorValue)?.value ?: (it as Number).toLong() })

    class Festive(random: Random) : ParticleColors(random, listOf(0xFFFF4D4D, 0xFFFFC83D, 0xFF3DDC84, 0xFF4D8BFF, 0xFFB46BFF).map(::packed))

    class Standard(random: Random) : ParticleColors(random, listOf(0xFFFFD700, 0xFFFFF3A0, 0xFFFFFFFF).map(::packed))

    private companion object {
        fun packed(argb: Long): Long = Color(argb).value.toLong()
    }
}

object UserColors {
    private val colors = mapOf(
        RoomColor.Green to 0xFF3DDC84, RoomColor.Magenta to 0xFFE040FB, RoomColor.Yellow to 0xFFFFD54F,
        RoomColor.Orange to 0xFFFF9F43, RoomColor.Lime to 0xFFC6FF00, RoomColor.Seafoam to 0xFF4DD0C4,
        RoomColor.Blue to 0xFF4D8BFF, RoomColor.Violet to 0xFF9575CD,
    )

    /** A member's colour (packed) as their presence gives it; grey when they have none. */
    @JvmStatic
    fun colorFor(userId: String, present: ImmutableMap<*, *>): Long {
        val presence = present[UserId(userId)] as? RoomPresence
        return Color(colors[presence?.color] ?: 0xFF9E9E9E).value.toLong()
    }
}

object ScreenStoreOwner {
    /** The screen's own view model store: kept while the screen is shown, cleared when it leaves (the navigation gives a
     *  screen no store of its own; clearing the room's view model exits the room). */
    @JvmStatic
    fun current(composer: Composer): androidx.lifecycle.ViewModelStoreOwner? = composed(composer) {
        val owner = remember { object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() } }
        androidx.compose.runtime.DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
        owner
    }
}

/** The event sink before the room's event handler is set, and a listener that ignores what it hears. */
object NoOpEventSink : (Any?) -> Unit {
    override fun invoke(event: Any?) = Unit
}

object NoOpListener : (Any?) -> Unit {
    override fun invoke(event: Any?) = Unit
}

/** The remembered maps of the members' pointers and hands. */
object PointerMapInit : () -> androidx.compose.runtime.snapshots.SnapshotStateMap<UserId, RemotePointer> {
    override fun invoke() = androidx.compose.runtime.snapshots.SnapshotStateMap<UserId, RemotePointer>()
}

object CursorMapInit : () -> androidx.compose.runtime.snapshots.SnapshotStateMap<UserId, HandState> {
    override fun invoke() = androidx.compose.runtime.snapshots.SnapshotStateMap<UserId, HandState>()
}

/** The part of the board a room opens on: its margin's corners (a guess: the room document's only board rectangle). */
object RoomInfoViewport {
    @JvmStatic
    fun start(room: RoomInfo): BpOffset? = room.margin?.let { BpOffset(it.left, it.top) }

    @JvmStatic
    fun end(room: RoomInfo): BpOffset? = room.margin?.let { BpOffset(it.right, it.bottom) }
}

/** The viewport kept across configuration changes: its anchor and zoom. */
object ViewportSave : (androidx.compose.runtime.saveable.SaverScope, CanvasViewport) -> Any? {
    override fun invoke(scope: androidx.compose.runtime.saveable.SaverScope, viewport: CanvasViewport): Any? =
        floatArrayOf(viewport.anchor.value.x, viewport.anchor.value.y, viewport.zoom.floatValue)
}

object ViewportRestore : (Any) -> CanvasViewport? {
    override fun invoke(saved: Any): CanvasViewport? = (saved as FloatArray).let { CanvasViewport(BpOffset(it[0], it[1]), it[2]) }
}

object ViewportInit : () -> CanvasViewport {
    override fun invoke() = CanvasViewport()
}

object MapFilters {
    @JvmStatic
    fun <K, V> withoutKeys(map: Map<K, V>, keys: Set<*>): Map<K, V> = map.filterKeys { it !in keys }
}

object UserKeys {
    /** The profiles map's users as a list (the top bar's RoomTopBarState.presentUsers: DisplayUsers). */
    @JvmStatic
    fun toUserIds(map: Map<*, *>): ImmutableList<DisplayUser> = kotlinx.collections.immutable.persistentListOf<DisplayUser>().addAll(map.values.map { DisplayUsers.fromProfile(it as UserProfile2) })
}

object ElementManagers {
    /** The canvas's element manager, its element states following the room's [elements] (added, updated, removed). */
    @JvmStatic
    fun rememberElementManager(
        elements: ImmutableList<BoardItem>?, limits: BoardLimits, canvasEnabled: Boolean, userId: String,
        send: (Any?) -> Unit, composer: Composer,
    ): CanvasElementManager = composed(composer) {
        val scope = rememberCoroutineScope()
        val manager = remember(userId) {
            CanvasElementManager(scope, androidx.compose.runtime.snapshots.SnapshotStateMap<ElementId, CanvasElementState<*>>(),
                androidx.compose.runtime.snapshots.SnapshotStateMap<ElementId, State<ImmutableList<CanvasElementManager.PinnedElement>>>(), limits, userId, send)
        }
        androidx.compose.runtime.SideEffect {
            val states = manager.elementStates
            val items = elements.orEmpty()
            val ids = items.map { ElementId(it.id) }.toSet()
            states.keys.retainAll(ids)
            items.forEach { item -> states[ElementId(item.id)]?.update(item) ?: states.put(ElementId(item.id), CanvasElementState(item)) }
        }
        manager
    }
}

object LayerStores {
    /** The room's drawing layers: members' strokes and the artboards' lines, shown while layers are on. */
    @JvmStatic
    fun rememberLayerStore(send: (Any?) -> Unit, elements: ImmutableList<BoardItem>?, enabled: Boolean, synced: Boolean, composer: Composer): LayerStateStore =
        composed(composer) {
            val store = remember {
                LayerStateStore(androidx.compose.runtime.snapshots.SnapshotStateMap<Int, ViewStateHolder>(),
                    androidx.compose.runtime.snapshots.SnapshotStateMap<ArtboardLineId, DrawState>(), send, enabled, synced)
            }
            store.enabledState.value = enabled
            store.visibleState.value = synced
            store
        }
}

object FocusControllers {
    /** The canvas's selection: kept across configuration changes, enabled while the user is a member. */
    @JvmStatic
    fun rememberFocus(
        elements: CanvasElementManager, enabled: Boolean, isFocusable: ((BoardItem) -> Boolean)?, isHighlightable: ((BoardItem) -> Boolean)?,
        send: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ): FocusController = composed(composer) {
        val mode = androidx.compose.runtime.saveable.rememberSaveable {
            mutableStateOf<FocusController.SelectionState>(FocusController.SelectionState.NoSelection.INSTANCE)
        }
        val focus = remember { FocusController(mode, isFocusable ?: { it.isSelectable() }, isHighlightable ?: { it.isSelectable() }, send) }
        focus.isEnabled.value = enabled
        (send as? FocusCallbacks)?.focus = focus
        focus
    }
}

object SelectionTools {
    /** The canvas's tool handler (draw, hands, reactions), its chosen tool kept across configuration changes. */
    @JvmStatic
    fun rememberSelectionTool(
        elements: CanvasElementManager, layers: LayerStateStore, viewport: ViewportTransform, hands: HeadHandsState, userId: String,
        composer: Composer,
    ): SelectionToolHandler = composed(composer) {
        val tool = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf<ChatOverlay?>(null) }
        remember { SelectionToolHandler(layers, elements, hands, viewport, userId, tool) }
    }
}

/** Hands an event to the room's current event handler (the presenter's event sink): pointers, overlay, state. */
open class EventSinkForwarder(private val sink: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) = (sink.value as (Any?) -> Unit)(event)
}

class CursorEventForwarder(sink: MutableState<*>) : EventSinkForwarder(sink)

class OverlayEventForwarder(sink: MutableState<*>) : EventSinkForwarder(sink)

class StateEventForwarder(sink: MutableState<*>) : EventSinkForwarder(sink)

/** The particles' retained state, starting with [initial]. */
class ParticleStateInit(private val initial: ImmutableList<Particle>) : () -> MutableState<ImmutableList<Particle>> {
    override fun invoke() = mutableStateOf(initial)
}
