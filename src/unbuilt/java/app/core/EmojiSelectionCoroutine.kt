/*
 * Handles choosing an emoji reaction. When a user profile is held, it starts a background update
 * that puts the emoji at the front of the profile's recent reactions. It then passes the emoji to
 * ChatMessageOptionsPresenter.handleSelection. Both steps cast the stored ReactionResult to
 * EmojiResult, so any other variant throws ClassCastException.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine for handling emoji reaction selection with recent reactions update.
 */
class EmojiSelectionCoroutine(
    private val messageState: ReactionResult,
    private val emojiHolder: ValueHolder<UserProfile2>,
    private val presenter: ChatMessageOptionsPresenter,
    private val messagesFlow: MutableValue<Result3>,
    private val optionsState: ValueHolder<Analytics.Event>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = messageState
        val profileStore = emojiHolder.value
        if (profileStore != null) {
            // The update runs in a coroutine launched on scope, so invoke does not wait for it
            // before calling handleSelection.
            scope.launch {
                // Newest reaction first, keeping at most 30 entries.
                val updatedReactions = profileStore.recentReactions.toMutableList().apply {
                    // Example: with 30 stored reactions, the new emoji takes index 0 and take(30)
                    // drops what was the last entry.
                    add(0, Result3((messageState as ReactionResult.EmojiResult).emoji))
                }.take(30)
                presenter.profileRepository.updateProfile(
                    recentReactions = app.core.ProfileField.RecentReactions(updatedReactions)
                )
            }
        }
        // Runs whether or not a profile was present.
        ChatMessageOptionsPresenter.handleSelection(
            presenter,
            messagesFlow,
            optionsState,
            (state as ReactionResult.EmojiResult).emoji
        )
    }
}
