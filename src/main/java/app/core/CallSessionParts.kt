// The room canvas's call session (no file holds these; CallSessionFactory and ComponentFactoryRegistry name them): the
// configurer registers one component factory per board item type, and the session, built from that registry, is the
// room's StateMachineFactory: each element gets the component of its item's type. A component draws its element with the
// plain machine (CanvasMachines.kt); a member's camera bubble shows their profile (name, avatar, colour) found by getUser.
package app.core

import kotlin.jvm.internal.TypeIntrinsics
import kotlin.reflect.KClass

/** The key a board item type's component factory is registered under. */
data class Ref<E : BoardItem>(val type: KClass<E>)

/** What a component is made from: the element's state. */
class ItemContext<E : BoardItem>(@JvmField val state: CanvasElementState<E>)

/** One element's drawing on the canvas. */
interface BoardComponent : StateMachine

object BoardComponents {
    interface Registry {
        fun <E : BoardItem> Ref<E>.set(factory: (ItemContext<E>) -> BoardComponent)
    }
}

object ArityChecks {
    /** Refuses a function object that doesn't take [arity] arguments. */
    @JvmStatic
    fun requireArity(arity: Int, function: Any) =
        require(TypeIntrinsics.isFunctionOfArity(function, arity)) { "$function is no function of arity $arity" }
}

/** The room's StateMachineFactory: an element's machine is the component registered for its item's type. */
class CallSession(private val components: Map<Ref<*>, (ItemContext<*>) -> BoardComponent>) : StateMachineFactory {
    override fun createMachine(state: CanvasElementState<*>): StateMachine =
        components.getValue(Ref(state.getBoardItem()::class))(ItemContext(state))
}

/** Registers the room's component factories, one per board item type. */
class CallSessionConfigurer(
    focusController: FocusController?,
    viewportTransform: ViewportTransform?,
    layerStateStore: LayerStateStore?,
    private val webRtc: RoomOverlayState,
    config: LobbyConfig,
    private val userId: String,
    private val getUser: (String) -> UserProfile2?,
    private val remixElement: (Any?) -> Unit,
    private val mediaPlayerPresenter: (Any?) -> Unit,
    isOpenDataChannelAudioMode: Boolean,
) {
    private class ItemComponent(machine: StateMachine) : BoardComponent, StateMachine by machine

    private fun face(userId: String) = getUser(userId)?.let { profile ->
        BubbleFace(profile.displayName ?: profile.username, profile.avatar?.primaryUrl, profile.defaultColor?.value?.toLong())
    }

    private fun <E : BoardItem> BoardComponents.Registry.plain(type: KClass<E>) =
        Ref(type).set { ItemComponent(ItemStateMachine(it.state)) }

    operator fun invoke(registry: BoardComponents.Registry) = with(registry) {
        Ref(BoardItem.CameraBoardItem::class).set { ItemComponent(CameraTileMachine(it.state, webRtc, ItemStateMachine(it.state, ::face))) }
        Ref(BoardItem.ImageBoardItem::class).set { ItemComponent(ItemStateMachine(it.state, remix = remixElement)) }
        plain(BoardItem.TextBoardItem::class)
        plain(BoardItem.SpawnBoardItem::class)
        Ref(BoardItem.ScreenShareBoardItem::class).set { ItemComponent(ScreenShareTileMachine(it.state, webRtc, ItemStateMachine(it.state))) }
        plain(BoardItem.ArtboardBoardItem::class)
        Ref(BoardItem.MediaPlayerItem::class).set { ItemComponent(RoomPlayerStandIn(it.state, userId, mediaPlayerPresenter)) }
        plain(BoardItem.MoodBoardItem::class)
        plain(BoardItem.AudioNoteBoardItem::class)
        plain(BoardItem.VideoBoardItem::class)
        plain(BoardItem.UnknownBoardItem::class)
    }
}

/** The session's media player callback: a player element's actions (MediaPlayerAction: search, video, play state). */
class RoomSessionCallbacks(
    private val presenter: RoomPresenter, focus: FocusController, viewport: ViewportTransform,
    private val scope: kotlinx.coroutines.CoroutineScope, animateScrollTo: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) = MediaPlayerActions.handle(presenter, scope, item)
}
