// RoomPresenter's lambdas that no file holds (written from RoomPresenter.present, which remembers them, and from
// RoomActionHandler and its jobs, which read the states they produce): the produced states' flows, the derived states,
// the launched effects and the callbacks of the canvas's element manager, layer store and focus.
package app.core

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The top bar's count: the user's unread chat messages. */
class CountInit(private val presenter: RoomPresenter) : () -> StateFlow<Int> {
    override fun invoke() = mapState({ chats -> chats?.sumOf { it.unreadCount } ?: 0 }, presenter.settings.chatList)
}

/** The user's friends (a profile opened from the room is a friend's or another's). */
class SessionStateInit(private val presenter: RoomPresenter) : () -> StateFlow<ImmutableSet<UserId>?> {
    override fun invoke() = mapState({ it.result.value }, presenter.callbacks.friends)
}

/** The room's canvas items. */
class ElementsInit(private val presenter: RoomPresenter) : () -> StateFlow<ImmutableList<BoardItem>?> {
    override fun invoke() = mapState({ it?.result?.value }, presenter.repository.observeElements(presenter.roomScreen.roomId.token))
}

/** The room's member ids (null until loaded). */
class MemberStateInit(private val presenter: RoomPresenter) : () -> Flow<ImmutableSet<UserId>?> {
    override fun invoke() = presenter.clock.membersFor(presenter.roomScreen.roomId).map { it.result.value?.toImmutableSet() }
}

/** Everyone's presence in the room, by user (null until loaded). */
class ChatStateInit(private val presenter: RoomPresenter) : () -> StateFlow<ImmutableMap<UserId, RoomPresence>?> {
    override fun invoke() = mapState({ it.result.value }, presenter.chatHistory.observeRoom(presenter.roomScreen.roomId.token))
}

/** The room's info (null until loaded). */
class RoomInfoInit(private val presenter: RoomPresenter) : () -> StateFlow<RoomInfo?> {
    override fun invoke() = mapState({ it.result.value }, presenter.reactions.observeRoom(presenter.roomScreen.roomId.token))
}

/** Who is in the room now (their presence, by user); empty until loaded. */
class PresentUsersInit(private val presenter: RoomPresenter) : () -> StateFlow<ImmutableMap<UserId, RoomPresence>> {
    override fun invoke() =
        mapState({ it.result.value ?: persistentMapOf() }, presenter.chatHistory.observeRoom(presenter.roomScreen.roomId.token))
}

/** The user's own camera item on the canvas. */
class ElementsOwnershipDerivation(private val elements: State<ImmutableList<BoardItem>?>, private val presenter: RoomPresenter) :
    () -> BoardItem.CameraBoardItem? {
    override fun invoke() = elements.value?.filterIsInstance<BoardItem.CameraBoardItem>()?.firstOrNull { it.userId == presenter.userId }
}

/** The member ids, as the profiles and analytics read them. */
class MemberIdsDerivation(private val members: State<ImmutableSet<UserId>?>) : () -> ImmutableSet<UserId>? {
    override fun invoke() = members.value
}

/** Whether the user is a member of the room (null until the members have loaded). */
class MembershipDerivation(private val members: State<ImmutableSet<UserId>?>, private val presenter: RoomPresenter) : () -> Boolean? {
    override fun invoke() = members.value?.contains(UserId(presenter.userId))
}

class MembershipActiveDerivation(private val membership: State<Boolean?>) : () -> Boolean {
    override fun invoke() = membership.value == true
}

/** Opening the room is logged once. */
class InitialEffect(
    private val membership: State<Boolean?>, private val presenter: RoomPresenter, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.viewModel.trackRoomOpened(presenter.roomScreen.roomId.token)
}

/** While the user is a member, someone waiting to join opens the waitlist sheet (RoomWaitlistCollector's part). */
class MembershipActiveEffect(
    private val active: State<Boolean>, private val presenter: RoomPresenter, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    // While a member (RoomPresenterPresentCoroutine): whenever the number of users waiting to join changes and is not 0,
    // the waitlist sheet opens (RoomWaitlistCollector).
    override suspend fun invoke(scope: CoroutineScope) {
        if (active.value) presenter.pendingAction.observeStatus(presenter.roomScreen.roomId.token)
            .map { room -> room?.statuses.orEmpty().count { it.value == WaitlistStatus.Waiting } }
            .distinctUntilChanged().filter { it > 0 }.collect(RoomWaitlistCollector(presenter))
    }
}

/** The profiles of the room's members and of the user, by user. */
object CacheStates {
    @JvmField val initial: (ResultWithError<ImmutableMap<UserId, UserProfile2>, UserProfileError>) -> ImmutableMap<UserId, UserProfile2> =
        { it.result.value ?: persistentMapOf() }
}

class ProfileLookupDerivation(private val profiles: State<ImmutableMap<UserId, UserProfile2>?>) : () -> (String) -> UserProfile2? {
    override fun invoke(): (String) -> UserProfile2? { val map = profiles.value; return { id -> map?.get(UserId(id)) } }
}

class ProfileLookupCallback(private val lookup: State<(String) -> UserProfile2?>) : (String) -> UserProfile2? {
    override fun invoke(userId: String) = lookup.value(userId)
}

/** The user's reactions: the recent ones, and the chosen ones by key. */
class Call(@JvmField val items: List<String>, @JvmField val itemsByKey: Map<String, String>)

class CallDerivation(private val profiles: State<ImmutableMap<UserId, UserProfile2>?>, private val presenter: RoomPresenter) : () -> Call? {
    override fun invoke() = profiles.value?.get(UserId(presenter.userId))?.let { profile ->
        Call(profile.recentReactions.map { it.value }, profile.reactions.mapValues { it.value.value }.toImmutableMap())
    }
}

/**
 * RoomPresenter's name for the first commit's EventHandler (the element manager's events: data to the room, a moved
 * element to the board, a snap felt).
 */
class ElementManagerCallbacks(haptics: HapticFeedback, scope: CoroutineScope, sink: MutableState<*>, presenter: RoomPresenter) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val handler = EventHandler(haptics, scope, sink as MutableState<Func1<CanvasAction, UnitValue>>, presenter)

    override fun invoke(event: Any?) {
        handler.invoke(event)
    }
}

/** EventHandler's launched job: a moved element's bounds and rotation stored on the board. */
class RoomUpdateAction(private val presenter: RoomPresenter, private val event: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val moved = event as CanvasElementManager.CanvasEvent.UpdateElementTransformEvent
        presenter.repository.updateElementTransform(presenter.roomScreen.roomId.token, moved.id, moved.bounds.let { androidx.compose.ui.geometry.Rect(it.left, it.top, it.right, it.bottom) }, moved.rotation)
    }
}

/** kotlin's Function1 and coroutines' launch as EventHandler names them; a haptic feedback by its type's number. */
interface Func1<in P, out R> : (P) -> R

object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)
}

object RoomHaptics {
    @JvmStatic
    fun perform(haptics: HapticFeedback, type: Int) = haptics.performHapticFeedback(HapticFeedbackType(type))
}

/** The drawing layers' events: a stroke's points go to the room as data. */
class LayerStoreCallbacks(
    private val scope: CoroutineScope, private val sink: MutableState<*>, private val presenter: RoomPresenter,
    private val elements: State<ImmutableList<BoardItem>?>,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            is LayerAction.Emit -> RoomPresenter.sendEvent(sink as MutableState<Any?>, CanvasAction.SendDataEvent(event.event, false))
            // A finished line on an artboard is stored in its lines.
            is LayerAction.End -> scope.launch { RoomDrawingsSync(presenter, event, elements).sync() }
        }
    }
}

/** The focus's events: a changed selection is felt, a tap on the board goes to the room's handler. */
class FocusCallbacks(private val haptics: HapticFeedback, private val presenter: RoomPresenter, private val sink: MutableState<*>) : (Any?) -> Unit {
    /** The controller these callbacks serve (FocusControllers.rememberFocus sets it). */
    var focus: FocusController? = null

    override fun invoke(event: Any?) {
        when (event) {
            is FocusEvent.SelectionChanged -> {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                // A member's bubble (their camera) tapped opens their profile (the camera tile's own view is not in the build).
                val selected = (focus?.getState() as? FocusController.SelectionState.Selection)?.elementId
                presenter.repository.observeElements(presenter.roomScreen.roomId.token).value?.result?.value.orEmpty()
                    .filterIsInstance<BoardItem.CameraBoardItem>().firstOrNull { it.id == selected }?.userId
                    ?.let { RoomPresenter.sendEvent(sink, CanvasAction.OnProfileClick(it)) }
            }
            is FocusEvent.Tap -> RoomPresenter.sendEvent(sink as MutableState<Any?>, CanvasAction.OnInviteClick.INSTANCE)
            // An artboard opens focused (its overlay).
            is FocusEvent.Focus -> if (presenter.repository.observeElements(presenter.roomScreen.roomId.token).value?.result?.value.orEmpty()
                    .any { it.id == event.elementId && it is BoardItem.ArtboardBoardItem }) {
                ArtboardEventHandler(presenter.messageStore, presenter, sink as MutableState<(CanvasAction) -> Unit>)(ArtboardEvent.ElementFocused(ElementId(event.elementId)))
            }
        }
    }
}

/** Brings an element into focus (the element's id). */
class ScrollCallback(private val scope: CoroutineScope, private val focus: FocusController, private val presenter: RoomPresenter) : (Any?) -> Unit {
    override fun invoke(elementId: Any?) = Unit
}

/** The room's data messages reach the canvas (the first commit's RoomPresentCoroutine). */
class EventSinkEffect(
    private val presenter: RoomPresenter, private val sink: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = RoomPresentCoroutine(presenter, sink as MutableValue<(CanvasAction) -> Unit>).present()
}

/** Compose's MutableState under the first commit's name (RoomPresentCoroutine, RoomStateCollector). */
typealias MutableValue<T> = MutableState<T>

class ContextEffect(
    private val presenter: RoomPresenter, private val context: Context, private val sink: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The call follows the canvas's viewport (the first commit's RoomBoundsLauncher): subscriptions, volumes, a new share's place. */
class WebRtcViewportEffect(
    private val viewport: CanvasViewport, private val webRtc: RoomOverlayState, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RoomBoundsLauncher(viewport, webRtc)(scope)
}

