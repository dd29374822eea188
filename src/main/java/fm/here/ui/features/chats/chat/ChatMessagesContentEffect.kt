package fm.here.ui.features.chats.chat

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the message list back to the first item
suspend fun contentEffect(state: LazyListState) {
  // Index 0 is the item that firstOrNull picks when marking messages read.
  state.scrollToItem(0)
}
