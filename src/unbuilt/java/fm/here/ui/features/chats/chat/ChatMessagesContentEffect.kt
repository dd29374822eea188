package fm.here.ui.features.chats.chat

import app.core.LazyListScrollOwner

// Scrolls the message list back to the first item
suspend fun contentEffect(state: LazyListScrollOwner) {
  // Index 0 is the item that firstOrNull picks when marking messages read.
  state.scrollToItem(0)
}
