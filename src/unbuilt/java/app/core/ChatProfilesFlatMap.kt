package app.core

import fm.here.ui.features.chats.chat.ChatScreenModel
import kotlinx.coroutines.flow.FlowCollector

class ChatProfilesFlatMap(
    private val presenter: ChatScreenModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Account?>,
        userIds: CallList<UserId>,
    ) {
        // The presenter's own user id is appended, so that user's profile is looked up as well.
        val all = userIds + UserId(presenter.userId)
        FlowHelpers.emitAll(collector, presenter.savedState.flow(all))
    }
}
