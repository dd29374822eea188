package app.core

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

/**
 * With 30 stored reactions, adding one makes 31 and the oldest is dropped. A repeated emoji moves
 * to the front.
 */
private const val MAX_RECENT_REACTIONS = 30

class RoomPresentUpdate(
    private val presenter: RoomPresenter,
    private val event: CanvasAction,
    private val recentReactions: State<Call?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The profile must already be loaded, because a null value throws at the !! below.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        // Any other RoomEffect throws ClassCastException here.
        event as CanvasAction.AddRecentReaction

        presenter.viewModel.trackReactionSent(event.emoji)

        // Newest reaction goes first; the list is capped
        presenter.gameState.updateProfile(
            recentReactions = UpdatableField.Update.Set(
                recentReactions.value!!
                    .items.filter { it != event.emoji }.map(::Reaction)
                    .toMutableList()
                    .apply { add(0, Reaction(event.emoji)) }
                    .take(MAX_RECENT_REACTIONS)
            )
        )
    }
}
