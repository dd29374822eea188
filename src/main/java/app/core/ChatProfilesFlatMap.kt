/*
 * Builds a stream of display-ready user maps for a chat from a set of user ids, adding the
 * presenter's own user and re-emitting whenever the saved-state user observation changes.
 */
package app.core

import fm.here.ui.features.chats.chat.ChatScreenModel
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class ChatProfilesFlatMap(
    private val presenter: ChatScreenModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ImmutableMap<UserId, DisplayUser>>,
        userIds: ImmutableSet<UserId>,
    ) {
        // The presenter's own user is added to the set, so if it was already requested it is not
        // observed twice.
        val all = userIds + UserId(presenter.userId)
        // emitAll suspends for as long as the observation runs, and a null loaded value becomes an
        // empty map.
        collector.emitAll(presenter.savedState.observeUsers(all).map { loaded ->
            loaded.result.value.orEmpty().mapValues { DisplayUsers.fromProfile(it.value) }.toImmutableMap()
        })
    }
}
