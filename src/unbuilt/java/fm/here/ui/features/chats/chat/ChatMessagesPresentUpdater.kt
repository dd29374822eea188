package fm.here.ui.features.chats.chat

import app.core.ImmutableList
import app.core.MessageRecord
import app.core.ValueHolder

suspend fun ChatMessagesPresenter.presentUpdater(flow:ValueHolder<ImmutableList<MessageRecord>>) {
  val lastMessage = flow.value.firstOrNull()

  // Only the first record is marked read; an empty list makes no call.
  if (lastMessage != null) repository.markRead(chatId, lastMessage.id)
}
