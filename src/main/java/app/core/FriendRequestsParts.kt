/*
 * Runs the friend requests sheet. FriendRequestsPresenter keeps a status per incoming request,
 * which the accept and ignore actions and a job launched on first composition update, and joins it
 * with the sent requests and the users' profiles into a FriendsState. The UI turns that state into
 * a lazy list through RequestAction: one row per incoming entry, then a header and one row per
 * sent request. Accept, Ignore and a row's dismissal reach the presenter as LiteralText,
 * ResourceText and PlaceholderText carrying the user's id. Each row's buttons and animation follow
 * its status, and an answered row animates out through FriendRequestRowEffect before it is
 * dismissed.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import fm.here.ui.features.friends.FriendRequestsSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The friend requests sheet (written: FriendRequestsSheet has no presenter, and FriendRequestsKt calls parts no file
// holds): the presenter over the incoming requests (FriendRequestsPresenterJob, FriendSearchUpdate), the request
// statuses, the list's entries and rows, their animation out once answered, and the sheet's frame.

/** Where an incoming request stands; the last two are answered (the list lets their row go). */
enum class FriendRequestStatus {
    /**
     * Received is where every entry starts, and where a failed accept or ignore falls back to.
     * Accepting and Declining are shown while the call runs.
     */
    Received, Accepting, Declining, Accepted, Declined;

    /**
     * Added and Reset are the same constants as Accepted and Declined, not extra values, so a when
     * over the enum still has exactly five cases.
     */
    companion object {
        /** FriendRequestRowEffect's names: an accepted row slides out, an ignored one fades. */
        @JvmField val Added = Accepted
        @JvmField val Reset = Declined
    }
}

typealias RequestStatus = FriendRequestStatus

/** The add-friend events FriendSearchUpdate answers (accepting a received request). */
sealed interface FriendSearchEvent {
    /**
     * The user id is a plain string. The presenter builds this event from the accepted row's id
     * and always tags it with the Sheet source.
     */
    class OnAddFriendClick(val userId: String, val source: Analytics.RequestSource) : FriendSearchEvent
}

/**
 * Holds no state of its own: everything lives in remembered Compose state inside present, so each
 * time the sheet enters composition it starts with empty statuses and empty accepting and failed
 * sets.
 */
class FriendRequestsPresenter(
    val analytics: Analytics,
    val friendsRepository: FriendsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val lobbyConfig: LobbyConfig,
) : Presenter<FriendsState> {
    @Composable
    override fun present(): FriendsState {
        // The accept and ignore actions launch on this scope, so a call still running is cancelled
        // when present leaves the composition.
        val scope = rememberCoroutineScope()
        // Keyed by the requesting user. These keys decide which incoming requests the sheet lists,
        // and the actions below overwrite a key's status in place.
        val statuses = remember { mutableStateMapOf<UserId, FriendRequestStatus>() }
        // Keyed on Unit, so the job starts once per entry into composition. It gets the same map
        // the actions write to.
        LaunchedEffect(Unit) { FriendRequestsPresenterJob(this@FriendRequestsPresenter, statuses)() }
        // FriendSearchUpdate receives both sets. accepting overrides a row's status as Accepting
        // below, and failed is read after the call to tell a failed accept from a finished one.
        val accepting = remember { mutableStateOf(persistentSetOf<UserId>()) }
        val failed = remember { mutableStateOf(persistentSetOf<UserId>()) }
        // remember keeps one mapped flow across recompositions. A result with no value becomes an
        // empty set, so the list shows no sent rows instead of failing.
        val sent by remember { mapState({ it.result.value ?: persistentSetOf() }, friendsRepository.sentRequests) }.collectAsState()
        // Profiles are needed for both sides, the incoming requesters and the users the caller has
        // asked. For example, statuses {a, b} and sent {c} give {a, b, c}.
        val ids = statuses.keys + sent
        // remember(ids) starts a new observation whenever the id set changes, for example after a
        // row is dismissed, so the profile lookup follows the list.
        val profiles by remember(ids) { userProfileRepository.observeUsers(ids) }.collectAsState()
        // Until the profiles load, or if they fail, users is empty and every lookup by id returns
        // null.
        val users = (profiles.result.value ?: persistentMapOf()).mapValues { DisplayUsers.fromProfile(it.value) }.toImmutableMap()
        // Membership in accepting beats the stored status. For example, a stored Received for a
        // user who is in accepting shows as Accepting while the add call runs.
        val pending = statuses.mapValues { (id, status) -> if (id in accepting.value) FriendRequestStatus.Accepting else status }
        // The trailing lambda is the state's event handler. The three TextSource2 kinds are how
        // the list's callbacks reach it.
        return FriendsState(lobbyConfig, users, pending.toImmutableMap(), sent.toImmutableList()) { event ->
            when (event) {
                // accept
                is TextSource2.LiteralText -> scope.launch {
                    val id = UserId(event.value)
                    // run() is awaited here, so the status below is set only after the add call
                    // finishes. The code then reads failed to learn whether the call failed.
                    FriendSearchUpdate(FriendSearchEvent.OnAddFriendClick(event.value, Analytics.RequestSource.Sheet), this@FriendRequestsPresenter, accepting, failed).run()
                    // A failed accept goes back to Received, which brings the buttons back. A
                    // successful one becomes Accepted, one of the two answered statuses.
                    statuses[id] = if (id in failed.value) FriendRequestStatus.Received else FriendRequestStatus.Accepted
                    // Clearing the mark afterwards lets a later accept of the same user start
                    // without a stale failure.
                    failed.value = failed.value.remove(id)
                }
                // ignore
                is TextSource2.ResourceText -> scope.launch {
                    val id = UserId(event.value)
                    // Declining is set before the call, so the row shows the sending text while
                    // the call runs.
                    statuses[id] = FriendRequestStatus.Declining
                    val error = friendsRepository.declineFriendRequest(event.value).error
                    // Any error puts the row back to Received with its buttons. Only a call with
                    // no error makes it Declined.
                    statuses[id] = if (error == null) FriendRequestStatus.Declined else FriendRequestStatus.Received
                }
                // the answered row has gone
                is TextSource2.PlaceholderText -> statuses.remove(UserId(event.value))
            }
        }
    }
}

/** Koin's factory for the requests sheet's presenter; the repositories are the signed-in user's. */
class FriendRequestsPresenterFactory : (Scope, ParametersHolder) -> Presenter<*> {
    override fun invoke(scope: Scope, params: ParametersHolder): Presenter<*> {
        // Finds the authed scope in the global Koin context by its qualifier's value. getScope
        // throws if that scope has not been created.
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        // Each get() resolves by the type of the constructor parameter it fills, so the four
        // identical calls yield Analytics, FriendsRepository, UserProfileRepository and
        // LobbyConfig in that order.
        return FriendRequestsPresenter(authed.get(), authed.get(), authed.get(), authed.get())
    }
}

/** One incoming request in the list, kept while its row animates out. */
class FriendRequestEntry(@JvmField val key: String) {
    /**
     * Both fields are snapshot state. The list can update an entry in place, keeping the same
     * object and key while its row animates out, and only the rows that read a field recompose.
     */
    @JvmField val member: MutableState<DisplayUser?> = mutableStateOf(null)

    /**
     * Every entry starts as Received, whatever the presenter's status for that user is at the
     * time.
     */
    @JvmField val status: MutableState<FriendRequestStatus> = mutableStateOf(FriendRequestStatus.Received)
}

/**
 * Supplies the entries map for remember. It is a snapshot map, so adding or removing an entry
 * recomposes whoever reads it.
 */
object MapInit : () -> SnapshotStateMap<UserId, FriendRequestEntry> {
    override fun invoke() = mutableStateMapOf<UserId, FriendRequestEntry>()
}

/**
 * Builds a Float Animatable at the given start value for Java callers. The row's fill and alpha
 * are two such Animatables.
 */
object Animatables {
    @JvmStatic
    fun create(value: Float): Animatable<Float, AnimationVector1D> = Animatable(value)
}

/** The entries shown: the requests in the order they came. */
class `FriendRequestsKt$FriendRequestList$viewEntries$2$1`(private val entries: SnapshotStateMap<UserId, FriendRequestEntry>) :
    () -> ImmutableList<FriendRequestEntry> {
    /**
     * Each call copies the map's current values into an immutable list, so the list a caller holds
     * does not change when the map later does.
     */
    override fun invoke() = entries.values.toImmutableList()
}

/** The list: the incoming requests, then the requests the user sent. */
class RequestAction(
    private val sent: ImmutableList<UserId>,
    private val entries: State<ImmutableList<FriendRequestEntry>>,
    private val onDismiss: (String) -> Unit,
    private val onAccept: (String) -> Unit,
    private val onDecline: (String) -> Unit,
    private val map: SnapshotStateMap<UserId, FriendRequestEntry>,
    private val members: ImmutableMap<UserId, DisplayUser>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Incoming entries come first. Each is keyed by its user id string so the lazy list keeps
        // a row, and its running animation, attached to the same request when others come or go.
        for (entry in entries.value) {
            scope.item(entry.key) {
                FriendsRequestItem(entry, { onAccept(entry.key) }, { onDecline(entry.key) }) {
                    // The entry leaves the local map before the state is told. The row drops out
                    // of the list at once, without waiting for the presenter to remove its status.
                    map.remove(UserId(entry.key))
                    onDismiss(entry.key)
                }
            }
        }
        // The header appears only when at least one request was sent. An empty sent list leaves
        // only incoming rows.
        if (sent.isNotEmpty()) {
            scope.item("sent header") {
                Text(stringResource(R.string.friends_sent_header), Modifier.padding(16.dp), color = LocalContentColor.current.copy(alpha = 0.6f))
            }
        }
        for (id in sent) {
            // Sent rows' keys are prefixed so they never clash with an incoming entry for the same
            // user. For example, user u1 in both lists gives the keys "u1" and "sent u1". Lazy
            // list keys must be unique.
            scope.item("sent ${id.value}") {
                // members[id] is null until that profile loads. The row then draws with an empty
                // name and no subtitle.
                ChatMemberItem.Item(members[id], Modifier, null, PaddingValues(16.dp)) {
                    Text(stringResource(R.string.friends_request_sent), color = LocalContentColor.current.copy(alpha = 0.6f))
                }
            }
        }
    }
}

/**
 * Calls FriendRequestsKt.FriendRequestItem with a null modifier, handing it the current composer
 * directly.
 */
@Composable
private fun FriendsRequestItem(entry: FriendRequestEntry, onAccept: () -> Unit, onDecline: () -> Unit, onDismiss: () -> Unit) =
    FriendRequestsKt.FriendRequestItem(entry, onAccept, onDecline, onDismiss, null, currentComposer, 0, 16)

/** The row's animation by its status (FriendRequestRowEffect): an answered request's row fills and fades, then goes. */
class `FriendRequestsKt$FriendRequestItem$1`(
    private val fill: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val status: FriendRequestStatus,
    private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    // FriendRequestRowEffect is an extension on the given scope, so its fill and fade run there
    // and stop when that scope is cancelled.
    override suspend fun invoke(scope: CoroutineScope) = scope.FriendRequestRowEffect(fill, alpha, status, onDismiss)
}

class `FriendRequestsKt$FriendRequestItem$2`(private val alpha: Animatable<Float, AnimationVector1D>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // alpha.value is read inside the graphics layer block, so each animation frame updates
        // only the layer's drawing, not the row's composition.
        scope.alpha = alpha.value
    }
}

class `FriendRequestsKt$FriendRequestItem$3`(
    private val fill: Animatable<Float, AnimationVector1D>,
    private val bounds: MutableState<Rect>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The fill grows from the left edge: its width is the row's width times fill. For example,
        // fill 0.25 on a 400 px row paints 100 px, and fill 0 paints nothing.
        scope.drawRect(Color(AppColors.defaultContainer.toULong()), Offset.Zero, Size(scope.size.width * fill.value, scope.size.height))
    }
}

/**
 * The object behind a composable lambda implements FunctionN of each arity that takes the
 * Composer. This unchecked cast exposes the arity a Java-style caller invokes.
 */
@Suppress("UNCHECKED_CAST")
private fun <F> composed(block: Any): F = block as F

private fun rowContent(block: @Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Unit> = composed(block)

private fun content(block: @Composable () -> Unit): Function2<Composer, Int, Unit> = composed(block)

/** The row's buttons: Ignore and Accept while received, then where the answer stands. */
class `FriendRequestsKt$FriendRequestItem$4`(
    status: FriendRequestStatus,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    @Suppress("UNUSED_PARAMETER") bounds: MutableState<Rect>,
) : Function3<RowScope, Composer, Int, Unit> by rowContent({
        // status is captured when the instance is built, so the content shown changes only when a
        // new instance is made for a new status.
        when (status) {
            FriendRequestStatus.Received -> {
                TextButton(onDecline) { Text(stringResource(R.string.profile_button_ignore_request)) }
                TextButton(onAccept) { Text(stringResource(R.string.profile_button_accept_request)) }
            }
            // Both in-flight statuses share one text and offer no buttons, so no second accept or
            // ignore can be sent while a call runs.
            FriendRequestStatus.Accepting, FriendRequestStatus.Declining -> Text(stringResource(R.string.friends_sending))
            FriendRequestStatus.Accepted -> Text(stringResource(R.string.friends_request_accepted))
            FriendRequestStatus.Declined -> Text(stringResource(R.string.friends_request_ignored))
        }
    })

class `FriendRequestsKt$FriendRequestItem$5`(
    private val entry: FriendRequestEntry,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    // Re-invokes the row with the same arguments when Compose restarts it. The saved flags pass
    // through RecomposeFlags.updateChangedFlags first.
    override fun invoke(composer: Composer, ignored: Int) = FriendRequestsKt.FriendRequestItem(
        entry, onAccept, onDecline, onDismiss, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), defaults,
    )
}

class `FriendRequestsKt$FriendRequestList$5`(
    private val config: LobbyConfig,
    private val requests: ImmutableMap<*, *>,
    private val sent: ImmutableList<*>,
    private val members: ImmutableMap<*, *>,
    private val onAccept: (Any?) -> Unit,
    private val onDecline: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Restarts the whole list the same way. The untyped maps, lists and callbacks are passed back
     * exactly as they were captured.
     */
    override fun invoke(composer: Composer, ignored: Int) = FriendRequestsKt.FriendRequestList(
        config, requests, sent, members, onAccept, onDecline, onDismiss, modifier, composer,
        RecomposeFlags.updateChangedFlags(changed or 1), defaults,
    )
}

/** The sheet: its title over the list; the list's answers go to the state as TextSource2 (accept, ignore, gone). */
class `FriendRequestsKt$FriendRequestScreen$2`(state: FriendsState, modifier: Modifier) :
    Function2<Composer, Int, Unit> by content({
        Column(modifier.fillMaxWidth()) {
            Text(stringResource(R.string.friends_requests), Modifier.padding(16.dp), fontSize = 24.sp)
            // The title sits above the list in a full-width column. The list gets the whole state
            // and picks out what it needs.
            FriendRequestsList(state)
        }
    })

/**
 * Each callback wraps the user id in a TextSource2 kind: LiteralText for accept, ResourceText for
 * ignore, PlaceholderText for a dismissed row. The presenter's when depends on this exact pairing.
 */
@Composable
private fun FriendRequestsList(state: FriendsState) = FriendRequestsKt.FriendRequestList(
    state.config, state.pendingFriendRequests, state.sentFriendRequests, state.users,
    { id: String -> state.send(TextSource2.LiteralText(id)) },
    { id: String -> state.send(TextSource2.ResourceText(id)) },
    { id: String -> state.send(TextSource2.PlaceholderText(id)) },
    null, currentComposer, 0, 128,
)

/** A user's row (FriendRequestItem's): ChatMemberItem with the buttons at its end. */
object FriendRequestRow {
    // A null padding falls back to 16 dp on every side, the same as ChatMemberItem's default.
    @JvmStatic
    @Composable
    fun show(member: DisplayUser?, modifier: Modifier, subtitle: String? = null, padding: PaddingValues? = null, trailing: @Composable RowScope.() -> Unit) =
        ChatMemberItem.Item(member, modifier, subtitle, padding ?: PaddingValues(16.dp), trailing)
}

/** A sheet's root: its texts in the sheet's content colour, on the sheet's background. */
object QwRowLambda {
    @JvmStatic
    @Composable
    fun screenRoot(content: @Composable () -> Unit) = CompositionLocalProvider(LocalContentColor provides Color(Palette.OnSurface.toULong())) {
        // background with a shape only paints that shape. The column's children are not clipped to
        // it.
        Column(Modifier.fillMaxWidth().background(Color(AppColors.background.toULong()), DefaultShapes.background)) { content() }
    }
}
