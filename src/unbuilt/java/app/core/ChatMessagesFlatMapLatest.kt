/*
 * Forwards every item from the presenter's analytics room stream for a call list into the given
 * collector, suspending until that stream ends.
 */
package app.core

import fm.here.ui.features.chats.chat.ChatMessagesPresenter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ChatMessagesFlatMapLatest(private val chatPresenter: ChatMessagesPresenter) {
    suspend operator fun invoke(collector: FlowCollector<UiModel>, callList: CallList) =
        collector.emitAll(chatPresenter.analytics.observeRooms(callList))
}
