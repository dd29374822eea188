// The lobby artboard's effects and factories that no file holds, written from LobbyInviteUi (their one caller) and the engine
// files beside it (ActiveUserTracker.boidsBounce, UserBoidsCollector, UserBoidsAnimateCoroutine).
package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.random.Random

/** The saved layout state for the signed-in user: a user tracker. */
class SavedUserLayoutStateFactory(private val userId: String) : () -> Any {
    override fun invoke(): Any = ActiveUserTracker(userId)
}

/** The layout controller over a layout state: the boids engine (seed 12, bounds 300 x 200 x 100 until the view is measured). */
class UserLayoutControllerFactory(private val layoutState: UserTracker) : () -> Any {
    override fun invoke(): Any = UserBoidsState(layoutState, Random(12), Vector3d(300f, 200f, 100f))
}

/** Feeds the shown ids to the tracker once every timeout. */
class UserIdsSyncEffect(
    private val tracker: ActiveUserTracker,
    private val userIds: Collection<UserId>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tracker.boidsBounce(userIds)
}

/** While the view is attached: its size becomes the engine's bounds, and the bubbles move. */
class ViewAttachEffect(
    private val view: View,
    private val state: UserBoidsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { UserBoidsCollector(view, state) }
        UserBoidsAnimateCoroutine(state, FRAME_TIME).animate()
    }

    companion object {
        /** The velocity update interval in ms (a frame). */
        const val FRAME_TIME = 16L
    }
}

/** A tap on a user's bubble. */
class OnUserClick(private val state: ViewState) : (String) -> Unit {
    override fun invoke(userId: String) {
        state.onSend(UiEvent2.OnBoidClick(userId))
    }
}

/** A tap on the invite row. */
class OnInviteClick(private val state: ViewState) : () -> Unit {
    override fun invoke() {
        state.onSend(UiEvent2.OnInviteContactsClick.INSTANCE)
    }
}
