/*
 * Presents the options sheet for one chat message as a Circuit presenter. present gathers retained
 * state for the message, its reactions and the chat's available options. It returns a
 * ChatMessageOptionsState whose callback routes user events. Reactions and message actions run in
 * the composition's coroutine scope through the repository. Analytics are logged only when the
 * repository result is a success holding true. The UI flags kept with plain remember reset if the
 * presenter leaves composition, while the retained values survive.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import fm.here.ui.features.chats.chat.ChatMessageOptionsSheet
import kotlinx.coroutines.launch

class RoomCanvasEffectDispatcher(
  private val viewModel: AnalyticsRepository,
  private val repository: RoomRepository,
  private val navigator: Navigator,
  private val screen: ChatMessageOptionsSheet,
  private val userId: String,
  private val notificationManager: NotificationManager
) : Presenter<ChatMessageOptionsState> {

  /**
   * Marks [reaction] as in progress, stores it and logs it once the repository confirms it.
   * A null [reaction] removes the current one.
   */
  private suspend fun updateReaction(
    reactionInProgress: MutableState<ReactionInProgress?>,
    messageProperties: State<AnalyticsRepository.MessageProperties>,
    reaction: String?
  ) {
    // Set before the repository call so the UI can show the pending reaction, and cleared once the
    // call returns, whatever its result.
    reactionInProgress.value = if (reaction != null) ReactionInProgress(reaction) else null
    val result = repository.setReaction(screen.chatId, screen.messageId, reaction)
    // Both a failed result and false count as not applied, so nothing is logged in either case.
    if (result.getOrDefault(false)) {
      viewModel.logReaction(messageProperties.value, reaction)
    }
    reactionInProgress.value = null
  }

  /** Applies [action] to the message and logs it once the repository confirms it. */
  private suspend fun applyMessageAction(
    messageProperties: State<AnalyticsRepository.MessageProperties>,
    action: MessageAction
  ) {
    val result = repository.applyMessageAction(screen.chatId, screen.messageId, action)
    if (result.getOrDefault(false)) {
      viewModel.logMessageAction(messageProperties.value, action)
    }
  }

  @Composable
  override fun present(): ChatMessageOptionsState {
    val scope = rememberCoroutineScope()
    val messageProperties = rememberRetained {
      mutableStateOf(viewModel.messageProperties(screen.chatId, screen.messageId))
    }
    val message = rememberRetained {
      mutableStateOf(repository.cachedMessage(screen.chatId, screen.messageId))
    }
    val currentReaction = rememberRetained {
      mutableStateOf(repository.currentReaction(screen.chatId, screen.messageId))
    }
    val availableOptions = rememberRetained {
      mutableStateOf(repository.availableOptions(screen.chatId))
    }
    // A missing cached message or a missing sender makes the message count as not the user's own.
    val senderId = message.value?.senderId
    val isOwnMessage = if (senderId == null) false else senderId == userId
    val showConfirmation = remember { mutableStateOf(false) }
    val reactionInProgress = remember { mutableStateOf<ReactionInProgress?>(null) }
    val dialog = remember { mutableStateOf<MessageOptionsDialog?>(null) }
    // A picker choice updates currentReaction at once, before the repository call finishes.
    val reactionPicker = rememberReactionPicker { reaction: String? ->
      currentReaction.value = reaction
      scope.launch { updateReaction(reactionInProgress, messageProperties, reaction) }
    }
    // derivedStateOf recomputes only when message.value changes.
    val reactions = remember { derivedStateOf { message.value?.reactions } }
    // Keyed on the reactions value, so the user's own reactions are recomputed whenever the
    // message's reactions change.
    val userReactions = rememberRetained(reactions.value) {
      mutableStateOf(reactions.value?.forUser(userId))
    }
    val options = remember {
      // Rebuilt whenever the message or the user's reactions change.
      derivedStateOf { MessageOptions.of(message.value, userReactions.value, userId) }
    }
    return ChatMessageOptionsState(
      isOwnMessage,
      showConfirmation.value,
      reactionInProgress.value?.reaction,
      availableOptions.value,
      dialog.value,
      options.value,
      userId
    ) { event ->
      when (event) {
        is ChatMessageOptionsEvent.React ->
          scope.launch { updateReaction(reactionInProgress, messageProperties, event.reaction) }
        is ChatMessageOptionsEvent.Apply ->
          scope.launch { applyMessageAction(messageProperties, event.action) }
        // The picker's result comes back through the callback passed to rememberReactionPicker
        // above.
        ChatMessageOptionsEvent.OpenReactionPicker -> reactionPicker.open()
        is ChatMessageOptionsEvent.SetConfirmationVisible -> showConfirmation.value = event.visible
        is ChatMessageOptionsEvent.ShowDialog -> dialog.value = event.dialog
        // Dismiss closes the sheet by popping it off the navigator.
        ChatMessageOptionsEvent.Dismiss -> navigator.pop()
      }
    }
  }
}
