/*
 * Marks the chat read up to the list's first message; with an empty list, the repository is not
 * called.
 */
package fm.here.ui.features.chats.chat

import androidx.compose.runtime.State
import app.core.MessageRecord
import kotlinx.collections.immutable.ImmutableList

suspend fun ChatMessagesPresenter.presentUpdater(flow:State<ImmutableList<MessageRecord>>) {
  val lastMessage = flow.value.firstOrNull()

  if (lastMessage != null) repository.markRead(chatId, lastMessage.id)
}
