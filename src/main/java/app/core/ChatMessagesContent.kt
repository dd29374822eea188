// The chat's input under its messages: the slot the first commit's ChatScreenKt.ChatScreen hands its scaffold as
// ChatMessagesContent(state, coroutineScope, scrollState) (written from that caller): the first commit's input
// (fm.here.ui.features.chats.chat.ChatScreenKt); a sent message scrolls the list back to the newest (contentEffect).
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fm.here.ui.features.chats.chat.ChatState
import fm.here.ui.features.chats.chat.contentEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import fm.here.ui.features.chats.chat.ChatScreenKt as ChatInput

class ChatMessagesContent(
    private val state: ChatState,
    private val scope: CoroutineScope,
    private val scrollState: LazyListState,
) : (Composer, Int) -> Unit {
    private val onSent = { scope.launch { contentEffect(scrollState) }; Unit }

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ChatInput.ChatScreen(state.pendingMessagesState, PaddingValues(), onSent, Modifier, true, composer, 0, 0)
    }
}
