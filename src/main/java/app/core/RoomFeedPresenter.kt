package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Written (no file holds it): the room feed's presenter, as RoomScreenFactory builds it for RoomPresenter (its ten
 * arguments) and the feed sheet (RoomFeedSheetPresenter) shows it; its events mark it read and post a text. It presents the repository's feed; mediaState counts the messages other
 * members posted since it first saw the feed or was last sent MarkAsRead. navigator and chatSettings are typed loosely: Navigator.Companion and
 * ChatSettings are held by no file.
 */
class RoomFeedPresenter(
    val analytics: Analytics?,
    val featureFlags: FeatureFlags?,
    val navigator: Any?,
    val repository: RoomFeedItemRepository,
    val roomRepository: RoomRepository?,
    val soundEffects: LobbyConfig.SoundEffects?,
    val chatSettings: Any?,
    val roomId: String,
    val userId: String,
    val userProfileRepository: UserProfileRepository?,
) : Presenter<RoomFeedState> {
    @Composable
    override fun present(): RoomFeedState {
        val result = repository.feedFlow.collectAsState().value.result
        val items = result.value ?: persistentListOf()
        val fromOthers = items.count { it.creatorId != userId }
        val seen = remember(result.value == null) { mutableStateOf(if (result.value == null) null else fromOthers) }
        // The room's handler may keep an older state: its MarkAsRead reaches the current mark and count.
        val current = rememberUpdatedState(seen to fromOthers)
        // A post runs on the main thread's dispatcher, not the composition's frame clock.
        val scope = rememberCoroutineScope { Dispatchers.Main }
        return RoomFeedState(items, result.error, fromOthers - (seen.value ?: fromOthers)) {
            when (it) {
                is ChatAction2.MarkAsRead -> current.value.first.value = current.value.second
                // The feed sheet's input (ContentActions): the text in the user's style.
                is ChatAction2.SendMessage -> scope.launch { repository.addText(it.text, it.style.toAttributes()) }
                else -> Unit
            }
        }
    }
}

/** A message style as RoomFeedItemRepository.addText takes it (TextAttributes: font colour, family, size, bubble colour). */
private fun MessageStyle.toAttributes() = TextAttributes(fontColor?.let(::Color), fontName, fontSize?.let(::SpacingValue), messageColor?.let(::Color))
