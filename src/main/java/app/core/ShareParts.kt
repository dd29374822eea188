// Share into the app: the names ShareActivity, ShareScaffold, ShareSheetContent, SharePresenter,
// ShareLandingFactory and ShareLandingUiKt use that no file holds, written from those callers.
package app.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.NavigableCircuitContent
import fm.here.android.R
import fm.here.ui.features.videoeditor.VideoEditorSheet
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.NavAction
import fm.here.uicore.navigation.PresentationLayers
import fm.here.uicore.navigation.RecordContentHost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope
import java.util.UUID
import kotlin.reflect.KClass

/** An activity with its own Koin scope. */
interface ScopeOwner {
    fun currentScope(): Scope
}

/** The app's activities other than HereActivity (ShareActivity): a Koin scope of their own, the app's container. */
abstract class BaseActivity : KoinComponentActivity(), ScopeOwner {
    override fun currentScope(): Scope = scope

    fun container(): Container = Container(Registry(KoinHolder.rootScope()))

    class Container(@JvmField val registry: Registry)

    class Registry(@JvmField val rootScope: Scope)
}

fun rootScope(): Scope = KoinHolder.rootScope()

fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) = setContent(content = content)

/** The analytics interface has no screen event: the screen shown is logged. */
fun trackScreen(analytics: Analytics, screenName: String?, activity: Activity) {
    AppLog.tag("Screen")
    AppLog.info("${screenName ?: "screen"} in ${activity.javaClass.simpleName} ($analytics)")
}

/** A navigator of the activity's own stack, from [initial] (NavigationFactory). */
@Composable
fun rememberNavigator(initial: Destination, rootScreens: List<KClass<*>>, onNavAction: (NavAction) -> Unit, onOrientationReady: () -> Unit): HereNavigator =
    NavigationFactory.createNavigator(initial, rootScreens, onNavAction, object : ResultSupplier<Unit> {
        override fun compute() = onOrientationReady()
    }, currentComposer, 0)

/** Whether a user is signed in (AuthManager.signedIn). */
class SignedInState(@JvmField val state: kotlinx.coroutines.flow.StateFlow<Boolean>)

/** The state of a sheet scaffold (ShareScaffold): the share session. */
interface SheetScaffoldState

/** The share session's ends (no caller reads them). */
interface ShareSink
interface ShareSource
enum class ShareState { DEFAULT }

object SheetScaffoldKt {
    /** The sheet's frame: [content] over the whole window. */
    @JvmStatic
    @Composable
    fun SheetScaffold(state: SheetScaffoldState, modifier: Modifier? = Modifier, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) {
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) { content(currentComposer, 0) }
    }
}

object InsetsPaddingKt {
    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

object WindowInsetsProvider {
    /** The window's system bar insets, where the composition is. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun current(composer: androidx.compose.runtime.Composer): WindowInsets {
        val view = composer.consume(androidx.compose.ui.platform.LocalView)
        val bars = androidx.core.view.ViewCompat.getRootWindowInsets(view)?.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        return WindowInsets(bars?.left ?: 0, bars?.top ?: 0, bars?.right ?: 0, bars?.bottom ?: 0)
    }
}

object ShareSheetBodyKt {
    /** The navigator's screens (the share landing), each through its presenter and UI from Koin. */
    @JvmStatic
    @Composable
    fun ShareSheetBody(navigator: HereNavigator, modifier: Modifier = Modifier) {
        val circuit = remember { KoinHolder.rootScope().get<Circuit>() }
        CircuitCompositionLocals(circuit) {
            // sheets (the video editor) above the landing, as the app's own stack shows them
            val layers = remember(navigator) { PresentationLayers(circuit.defaultNavDecoration, RecordContentHost { navigator.pop() }) }
            NavigableCircuitContent(navigator, navigator.backStack, modifier, decoration = layers)
        }
    }
}

/** What the user shares: a text and the media items. */
data class ShareTarget(@JvmField val text: String, @JvmField val entries: PersistentList<Entry>) {
    sealed interface Entry {
        data class Item(@JvmField val uri: Uri) : Entry
    }

    /** A message of the text, if any, then one of each item, each with [status]. */
    fun toShareItems(status: ShareStatus?): List<ShareItem> =
        listOfNotNull(text.takeIf { it.isNotBlank() }?.let { ShareItem.Text(it, status) }) +
            entries.map { ShareItem.Media((it as Entry.Item).uri, status) }
}

enum class ShareStatus { InProgress, Failed }

/** One message of a share, and how its sending went. */
sealed interface ShareItem {
    val status: ShareStatus?
    fun withStatus(status: ShareStatus): ShareItem

    data class Text(@JvmField val text: String, override val status: ShareStatus?) : ShareItem {
        override fun withStatus(status: ShareStatus) = copy(status = status)
    }

    data class Media(@JvmField val uri: Uri, override val status: ShareStatus?) : ShareItem {
        override fun withStatus(status: ShareStatus) = copy(status = status)
    }
}

fun List<ShareItem>.toAnalyticsItems(): Set<Analytics.ShareTarget> =
    map { if (it is ShareItem.Text) Analytics.ShareTarget.Text else Analytics.ShareTarget.Image }.toSet()

/** An item sent, or [error]: the item that failed. */
class ShareJob(@JvmField val error: ShareItem?)

/** Sends a share's items into a chat, one message each (an image is uploaded first). */
class ConversationStore(private val chatRepository: ChatRepository, private val context: Context) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun send(to: String?, items: List<ShareItem>): List<ShareJob> = items.map { item ->
        val id = UUID.randomUUID().toString()
        val sent = if (to == null) Result.failure(IllegalStateException("no chat picked")) else when (item) {
            is ShareItem.Text -> chatRepository.sendMessage(to, id, MessageContent.TextContent(item.text, null, null, null, emptyList<ListItem>()))
            is ShareItem.Media -> if (context.contentResolver.getType(item.uri)?.startsWith("video/") == true)
                chatRepository.uploadVideo(item.uri, to, id).mapCatching {
                    chatRepository.sendMessage(to, id, MessageContent.VideoContent(it.url, null, emptyList<ListItem>())).getOrThrow()
                }
            else chatRepository.uploadImage(item.uri, to, id).mapCatching {
                chatRepository.sendMessage(to, id, MessageContent.ImageContent(it.url, null, emptyList<ListItem>())).getOrThrow()
            }
        }
        ShareJob(if (sent.isSuccess) null else item)
    }
}

sealed interface ShareAction {
    data class SelectTarget(@JvmField val target: ShareTarget) : ShareAction
    data class SelectConversation(@JvmField val conversation: ChatListItem) : ShareAction
    data object Send : ShareAction
    data object Close : ShareAction
}

fun interface ShareActionsHandler {
    fun handle(action: ShareAction)
}

/** The share landing: the chats to pick from, the one picked, the text and items, and how their sending goes. */
data class ShareLandingState(
    @JvmField val connected: Boolean,
    @JvmField val shareTarget: ShareTarget,
    @JvmField val conversationId: String?,
    @JvmField val participants: ImmutableList<ChatListItem>,
    @JvmField val shareItems: PersistentList<ShareItem>,
    @JvmField val actions: ShareActionsHandler,
) : SearchState {
    val isConnected: Boolean get() = connected
    val message: String get() = shareTarget.text
    val isSending: Boolean get() = shareItems.any { it.status == ShareStatus.InProgress }
    val canSend: Boolean get() = conversationId != null && !isSending && (message.isNotBlank() || shareTarget.entries.isNotEmpty())
    /** The hint to pick a chat, until one is picked. */
    val isHintVisible: Boolean get() = conversationId == null

    fun onMessageChange(text: String) = actions.handle(ShareAction.SelectTarget(shareTarget.copy(text = text)))
    fun select(chat: ChatListItem) = actions.handle(ShareAction.SelectConversation(chat))
    fun send() = actions.handle(ShareAction.Send)
    fun close() = actions.handle(ShareAction.Close)
}

/** A video share is handed to the video editor first (Part I2's VideoEditorSheet); its export comes back as the share's item. */
class ShareTargetLauncher(private val open: () -> Unit) {
    fun launch() = open()
}

@Composable
fun SharePresenter.rememberShareLauncher(onResult: (ShareTarget) -> Unit): ShareTargetLauncher {
    val results = ResultCallbacks.remember<Uri> { onResult(ShareTarget("", persistentListOf(ShareTarget.Entry.Item(it)))) }
    return remember(results) {
        ShareTargetLauncher {
            (screen.content as? Attachment.VideoAttachment)?.let { navigator.goTo(VideoEditorSheet(ResultKey(results.name), it.video)) }
        }
    }
}

/** The user's chats (the presenter's name for the conversation list). */
val ConversationState.participants: ImmutableList<ChatListItem>?
    @Suppress("UNCHECKED_CAST") get() = items as ImmutableList<ChatListItem>?

@Composable
fun ConversationStateProvider.present(): ConversationState = present(currentComposer, 0)

// The share landing's UI parts (ShareLandingContent).

/** The banner state (the first commit's ChatPicker.rememberChatPickerState is BannerStates.rememberBannerState). */
@Composable
fun rememberChatPickerState(): BannerState = BannerStates.rememberBannerState(currentComposer)

@Composable
fun PaddingValues.onlySides(sides: WindowInsetsSides): PaddingValues = only(sides)

fun LazyListScope.chatItems(state: ShareLandingState) {
    items(state.participants, key = { it.id }) { chat ->
        ShareButton(chat, chat.id == state.conversationId, { state.select(chat) })
    }
}

/** A chat of the list: the first commit's chat row (ChatBubbleKt.ChatItem). */
@Composable
fun txt(item: ChatListItem, onClick: () -> Unit, modifier: Modifier) =
    ChatBubbleKt.ChatItem(item, ResultSupplier { onClick() }, modifier, true, currentComposer, 0, 0)

@Composable
fun Title(text: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onBack) { Text(stringResource(R.string.chat_back)) }
        Text(text, fontSize = 20.sp)
    }
}

enum class MessageFieldStyle { Inline }

@Composable
fun MessageField(value: String, onValueChange: (String) -> Unit, onSend: () -> Unit, style: MessageFieldStyle, modifier: Modifier, enabled: Boolean) {
    TextField(value, onValueChange, modifier, enabled, placeholder = { Text(stringResource(R.string.chat_message_hint)) })
}

@Composable
fun SendButton(enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick, enabled = enabled) { Text(stringResource(R.string.chat_send)) }
}

@Composable
fun ProgressIndicator(modifier: Modifier) = CircularProgressIndicator(modifier)

@Composable
fun ShareHint() {
    Text(stringResource(R.string.share_hint), Modifier.padding(top = 4.dp), fontSize = 12.sp)
}

