// The chat list presenter's (RoomStateHolder's) flow factories and its send, written from that caller: the chats and
// their latest messages (ChatRepository), the user's friends (FriendsRepository); a chat tapped opens it, New chat the
// friends to start one with.
package app.core

import fm.here.ui.features.chats.NewChatScreen
import fm.here.ui.features.chats.chat.ChatScreen
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.StateFlow

/** The user's chats by id (null until loaded). */
class ChatsLambda(private val holder: RoomStateHolder) : () -> StateFlow<ImmutableMap<ChatId, ChatSummary>?> {
    override fun invoke() = holder.sessionStore.chats
}

/** Each chat's latest message (null until loaded). */
class FriendsLambda(private val holder: RoomStateHolder) : () -> StateFlow<ImmutableMap<ChatId, MessageRecord>?> {
    override fun invoke() = holder.sessionStore.lastMessages
}

/** The ids of the user's friends (null until loaded). */
class ProfilesLambda(private val holder: RoomStateHolder) : () -> StateFlow<ImmutableSet<UserId>?> {
    override fun invoke(): StateFlow<ImmutableSet<UserId>?> = ViewPreloader.mapFlow({ it.result.value }, holder.roomSource.friends)
}

/** What the chat list sends: GoToChat opens that chat, OnNewChatClick (the user's own id) the new chat screen. */
class UserIdLambda(private val holder: RoomStateHolder) : (ChatListAction) -> Unit {
    override fun invoke(action: ChatListAction) {
        when (action) {
            is ChatListAction.GoToChat -> holder.navigator.goTo(ChatScreen.Existing(ChatId(action.chatId)))
            is ChatListAction.OnNewChatClick -> holder.navigator.goTo(NewChatScreen)
        }
    }
}
