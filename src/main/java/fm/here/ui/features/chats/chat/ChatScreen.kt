package fm.here.ui.features.chats.chat

import app.core.ChatId
import app.core.UserId as ElementKey
import app.core.GifPickerState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

/**
 * Chat screen destination, either for an existing chat by [ChatId] or for a new chat with a user by [ElementKey].
 */
sealed class ChatScreen: Destination() {
  @Parcelize
  data class Existing(val chatId: ChatId): ChatScreen()
  @Parcelize
  data class New(val userId: ElementKey): ChatScreen()

  /**
   * Both Existing and New share this one route string.
   */
  val route: String = "ChatScreen"

  /** What a new chat starts with: the users picked (NewChatScreen). */
  sealed interface Arguments {
    data class New(val userIds: Set<ElementKey>): Arguments
  }

  companion object {
    /** The chat a new chat's arguments open: the new direct chat with the one user picked (the chat API starts a chat with one). */
    fun destination(arguments: Arguments.New): ChatScreen = New(arguments.userIds.single())
  }

  sealed interface DisplayMode {
    data object Format: DisplayMode
    data class Gifs(val mode: GifPickerState = GifPickerState.GIF): DisplayMode
    data object Image: DisplayMode
  }
}
