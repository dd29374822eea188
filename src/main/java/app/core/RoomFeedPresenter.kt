package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import fm.here.android.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

/**
 * Written (no file holds it): the room feed's presenter, as RoomScreenFactory builds it for RoomPresenter (its ten
 * arguments) and the feed sheet shows it. It presents the repository's feed; mediaState counts the messages other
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
        return RoomFeedState(items, result.error, fromOthers - (seen.value ?: fromOthers)) {
            if (it is ChatAction2.MarkAsRead) current.value.first.value = current.value.second
        }
    }
}

/** Written (no file holds the feed's UI): the feed sheet, the room's messages oldest first, or why they can't be read. */
class RoomFeedSheetUi : StateRenderer3<RoomFeedState> {
    @Composable
    override fun Content(state: RoomFeedState, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.room_feed_title))
            if (state.error != null) Text(stringResource(R.string.room_feed_error))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.items, key = { it.id }) { message ->
                    when (message) {
                        is ChatMessage.TextMessage -> Text(message.text.orEmpty())
                        is ChatMessage.SystemMessage -> Text(message.text.orEmpty())
                        is ChatMessage.ImageMessage -> Text(stringResource(R.string.room_feed_image))
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun render(uiState: RoomFeedState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
