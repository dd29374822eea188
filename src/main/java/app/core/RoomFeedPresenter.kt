package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf

/**
 * Written (no file holds it): the room feed's presenter, as RoomScreenFactory builds it for RoomPresenter (its ten
 * arguments) and the feed sheet shows it. It presents the repository's feed; mediaState counts the messages other
 * members posted since it first saw the feed. navigator and chatSettings are typed loosely: Navigator.Companion and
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
        val seen = remember(result.value == null) { if (result.value == null) null else fromOthers }
        return RoomFeedState(items, result.error, fromOthers - (seen ?: fromOthers))
    }
}
