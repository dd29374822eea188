/*
 * Drives the share landing screen. It seeds a share target from the screen's attachment and keeps
 * the chosen conversation and target across recompositions. The Send action runs performShare,
 * which marks items in progress and sends them through the conversation store. Only the failed
 * items are kept, marked Failed, and the screen navigates back once nothing failed; a later Send
 * resends just those leftovers.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.core.ChatListItem as Conversation
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.share.ShareLandingScreen
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePresenter(
    internal val analytics: Analytics,
    internal val scope: ConversationStore,
    internal val shareRepository: ConnectivityMonitor,
    internal val navigator: Navigator,
    internal val screen: ShareLandingScreen,
    shareFeature: ConversationStateProvider
) : Presenter<ShareLandingState> {
    private val shareFeature = shareFeature
    /**
     * Computed once per presenter: an image gives one item entry with empty text, text gives the
     * message with no entries, and a video gives an empty target that the launcher fills later.
     */
    private val shareState = when (val content = screen.content) {
        is Attachment.ImageAttachment -> ShareTarget("", persistentListOf(ShareTarget.Entry.Item(content.image)))
        is Attachment.TextAttachment -> ShareTarget(content.message, persistentListOf())
        is Attachment.VideoAttachment -> ShareTarget("", persistentListOf())
    }
    /**
     * Items of the current or last send attempt; while empty, the next Send builds them from the
     * target.
     */
    private var shareItems by mutableStateOf<PersistentList<ShareItem>>(persistentListOf())

    @Composable
    override fun present(): ShareLandingState {
        // This local scope shadows the scope property inside present, so the launch on Send uses
        // the composition's scope while performShare uses the conversation store's.
        val scope = rememberCoroutineScope()

        var conversation by rememberRetained { mutableStateOf<Conversation?>(null) }
        var shareTarget by rememberRetained {
            mutableStateOf(shareState)
        }

        val launcher = rememberShareLauncher { target ->
            shareTarget = target
        }

        // Only video content opens the launcher, once on entering composition, and its result
        // replaces shareTarget.
        if (screen.content is Attachment.VideoAttachment) {
            LaunchedEffect(Unit) {
                launcher.launch()
            }
        }

        // Until a match appears, each recomposition searches the participants again; a null
        // participants list or chat id leaves conversation null.
        val conversationState = shareFeature.present()
        // the chat of the shortcut the share came from is picked at first
        if (conversation == null) conversation = conversationState.participants?.firstOrNull { it.id == screen.chatId?.value }
        val state = ShareLandingState(
            connected = shareRepository.connected.collectAsState().value,
            shareTarget = shareTarget,
            conversationId = conversation?.id,
            participants = conversationState.participants ?: persistentListOf(),
            shareItems = shareItems,
            actions = ShareActionsHandler { action ->
                when (action) {
                    is ShareAction.SelectTarget -> {
                        shareTarget = action.target
                    }
                    // the chat picked (nothing else sets it), and the title bar's back
                    is ShareAction.SelectConversation -> conversation = action.conversation
                    is ShareAction.Close -> navigator.navigateBack(null)
                    is ShareAction.Send -> {
                        scope.launch {
                            performShare(conversation?.id, shareTarget)
                        }
                    }
                }
            }
        )

        return state
    }

    private suspend fun performShare(to: String?, target: ShareTarget) {
        // items left over from a failed attempt are sent again
        val itemsToSend = shareItems.ifEmpty {
            target.toShareItems(null)
        }
            .map { it.withStatus(ShareStatus.InProgress) }
            .toPersistentList()
        this.shareItems = itemsToSend

        val jobs = withContext(scope.scope.coroutineContext) {
            scope.send(to, itemsToSend)
        }
        // Tracked when at least one job succeeded, with every item sent: of three items with one
        // failing, all three are reported, shareItems keeps the one failed item and the screen
        // stays open.
        if (jobs.any { it.error == null }) {
            analytics.trackShareTo(Analytics.ShareSheetKind.Share, itemsToSend.toAnalyticsItems())
        }
        shareItems = jobs.mapNotNull {
            it.error?.withStatus(ShareStatus.Failed)
        }.toPersistentList()
        if (jobs.any { it.error != null }) {
            return
        }
        navigator.navigateBack(null)
    }

}
