package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * With 30 stored reactions, adding one makes 31 and the oldest is dropped. Repeated emojis are not
 * merged.
 */
private const val MAX_RECENT_REACTIONS = 30

class RoomPresentUpdate(
    private val presenter: RoomPresenter,
    private val event: RoomEffect,
    private val recentReactions: StateFlow<UserProfile?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The profile must already be loaded, because a null value throws at the !! below.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        // Any other RoomEffect throws ClassCastException here.
        event as RoomEffect.AddRecentReactionPickerEffect

        presenter.viewModel.onReactionPicked(event.emoji)

        // Newest reaction goes first; the list is capped
        presenter.component.updateProfile(
            recentReactions = FieldUpdate.Value.Set(
                recentReactions.value!!
                    .recentReactions
                    .toMutableList()
                    .apply { add(0, RecentReaction(event.emoji)) }
                    .take(MAX_RECENT_REACTIONS)
            )
        )
    }
}
