package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import fm.here.ui.features.chats.chat.ChatMessageOptionsSheet
import fm.here.ui.features.profile.ProfileSheet
import fm.here.ui.features.emojipicker.EmojiPickerSheet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The options of a long-pressed message (ChatMessageOptionsSheet): react with a quick reaction (the user's recent and
 * own reactions first, then the defaults) or take back one's own, see who reacted, delete one's own message. A
 * reaction or a delete that went through closes the sheet.
 */
class ChatMessageOptionsPresenter(
    @JvmField val screen: ChatMessageOptionsSheet,
    @JvmField val navigator: Navigator,
    @JvmField val repository: ChatRepository,
    private val userProfileRepository: UserProfileRepository,
    private val userId: String,
) : Presenter<ReactionPickerState> {
    @Composable
    override fun present(): ReactionPickerState {
        val scope = rememberCoroutineScope()
        val chatId = screen.chatId.value
        val messageId = screen.messageId.token
        val entry by remember { repository.observeChat(chatId) }.collectAsState(null)
        val messages by remember(entry) { entry?.messages ?: flowOf(persistentListOf()) }.collectAsState(persistentListOf<MessageRecord>())
        val message = messages.firstOrNull { it.id == messageId }
        val profile by remember { userProfileRepository.observeUser(userId) }.collectAsState()
        val deleting = remember { mutableStateOf(false) }
        var emojiInProgress by remember { mutableStateOf<String?>(null) }
        val own = profile.result.value?.let { it.recentReactions + it.reactions.values }.orEmpty().map { it.value }

        fun react(emoji: String) {
            emojiInProgress = emoji
            scope.launch {
                val result = repository.addOrRemoveReaction(chatId, messageId, emoji)
                emojiInProgress = null
                if (result.isSuccess) navigator.pop()
            }
        }
        // The full emoji picker: the emoji picked goes to the front of the user's recent reactions (at most 30) and is
        // the reaction, as a quick reaction is (EmojiSelectionCoroutine's order).
        val picker = ResultCallbacks.remember<ReactionResult> { result ->
            if (result is ReactionResult.EmojiResult) {
                val recents = profile.result.value?.recentReactions.orEmpty()
                scope.launch {
                    userProfileRepository.updateProfile(
                        recentReactions = UpdatableField.Update.Set((listOf(Reaction(result.emoji)) + recents.filter { it.value != result.emoji }).take(30)),
                    )
                }
                react(result.emoji)
            }
        }
        return ReactionPickerState(
            message?.senderId == userId, deleting.value, emojiInProgress, (own + DEFAULT_REACTIONS).distinct().take(10).toImmutableList(),
            null, message?.content?.reactions.orEmpty().toImmutableList(), userId,
        ) { action: UserAction ->
            when (action) {
                is UserAction.EmojiClickAction -> react(action.emoji)
                is UserAction.ReactionClickAction -> if (action.userId == userId) react(action.reaction.value)
                is UserAction.DeleteAction -> { scope.launch { chatMessageOptionsLambda(this@ChatMessageOptionsPresenter, deleting) } }
                is UserAction.ProfileClickAction -> navigator.navigate(ProfileSheet(UserId(action.userId), null))
                // With the stickers and the user's emotes (the first commit's ResultHandler of these options takes an
                // EmoteResult too); their footer's Create sticker opens the sticker maker.
                is UserAction.ShowEmojiPickerAction -> navigator.navigate(EmojiPickerSheet(ResultKey(picker.name), true))
                else -> {}
            }
            Unit
        }
    }

    companion object {
        /** The quick reactions a user who has none of their own gets. */
        val DEFAULT_REACTIONS = listOf("👍", "❤️", "😂", "😮", "😢", "🔥")
    }
}
