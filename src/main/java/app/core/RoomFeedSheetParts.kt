package app.core

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.slack.circuit.foundation.NavEvent
import com.slack.circuit.foundation.onNavEvent
import com.slack.circuit.runtime.Navigator
import fm.here.ui.features.profile.ProfileSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The room feed sheet's names that no file holds, written from their callers: StateContentRenderer -> ScaffoldContainer
// (AppScaffold: the messages as content, PaddedContentLayout's input in the bottom slot), LazyColumnContent (the rows),
// PaddedContentLayout (the draft, the send action, the text-style picker), TextStylePickerVisibility.

object RoomFeedSheetParts {
    /** ChatMessageUi's "unknown message" text: 14 sp, regular, italic. */
    @JvmField val unknownMessageStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400, fontStyle = FontStyle.Italic)

    /** The scaffold's top bar: a spacer under the system bars (AuthLambdas.inputContentLambda's empty padded box). */
    @JvmField val inputContentLambda: @Composable (PaddingValues) -> Unit = { Spacer(Modifier.fillMaxWidth().padding(it)) }

    /** LazyColumnContent's "stable bottom" entry (AuthLambdas.dividerLambda). */
    @JvmField val dividerLambda: Function3<LazyItemScope, Composer, Int, Any?> = DividerItemLambda.INSTANCE as Function3<LazyItemScope, Composer, Int, Any?>

    @JvmField val containerColor: Brush = SolidColor(Color(0xFF1C1C1E))
    @JvmField val contentColor: Long = Color.White.value.toLong()

    /** AppScaffold's bottom slot takes no padding: PaddedContentLayout gets none. */
    class BottomSlot(private val layout: Function3<PaddingValues, Composer, Int, Any?>) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            layout.invoke(PaddingValues(0.dp), composer, 0)
        }
    }
}

/** Calls a composable lambda from a plain function's composer (a lambda class's invoke). */
private fun <P> ((@Composable (P) -> Unit)).callWith(value: P, composer: Composer, changed: Int) {
    (this as Any as ComposableLambda).invoke(value, composer, changed)
}

/** ScaffoldContainer's content: the feed's messages, newest at the bottom by the input. */
class ScaffoldBodyLambda(state: ChatState5, listState: LazyListState, scope: CoroutineScope) : (PaddingValues, Composer, Int) -> Unit {
    private val body: @Composable (PaddingValues) -> Unit = { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), listState, reverseLayout = true) {
            LazyColumnContent(state.items.reversed().toImmutableList(), state).invoke(this)
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = body.callWith(padding, composer, changed)
}

/** A message's key in the list: its id. */
object MessageKeyLambda : (ChatMessage) -> Any {
    override fun invoke(message: ChatMessage): Any = message.id
}

class ItemKeyLambda(private val items: List<ChatMessage>, private val key: (ChatMessage) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

class ItemContentTypeLambda(private val items: List<ChatMessage>, private val type: (ChatMessage) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}

/**
 * One feed row: the first commit's ChatMessageUi.ChatMessage (the poster's avatar, name and time, the text, system line
 * or image, the reactions), the user's own on the end side; a tap on the avatar opens the poster's profile. An item of
 * a kind the app does not know shows only with showUnknownItems.
 */
class FeedItemContent(private val items: ImmutableList<ChatMessage>, private val state: ChatState5) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val row: @Composable (ChatMessage) -> Unit = { message ->
        if (message !is ChatMessage.UnknownMessage || state.showUnknownItems) {
            val poster = message.creatorId
            val member = poster?.let { state.profiles[UserId(it)] }
            ChatMessageUi.ChatMessage(message, member, poster == state.userId, { if (poster != null) state.send(ChatAction2.OnProfileClick(poster)) },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), currentComposer, 0, 0)
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = row.callWith(items[index], composer, changed)
}

/** A feed image (ChatMessageUi's image body): the picture at the url, as a chat's media message shows it. */
object MessageImageKt {
    @JvmStatic
    @Composable
    fun MessageImage(uri: Uri?, modifier: Modifier? = null, contentDescription: String? = null) {
        if (uri != null) MediaContentKt.mediaContent(uri, modifier, MessageAlignment.Start)
    }
}

/** The back handler's callback: hides the text-style picker. */
class VisibilityCallback(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { visible.value = false }
}

class PickerVisibilityToggle(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { visible.value = !visible.value }
}

class PageStateUpdater(private val draft: MutableState<ChatDraft>) : (ChatDraft) -> Unit {
    override fun invoke(value: ChatDraft) { draft.value = value }
}

/** The input's GIF button: the feed posts text only (ChatAction2.SendMessage), so it does nothing. */
object ChatInputCallbacks : () -> Unit {
    override fun invoke() = Unit
}

/** The input's photo button: as ChatInputCallbacks. */
object ChatInputHandlers : () -> Unit {
    override fun invoke() = Unit
}

/** The input's send: the draft's text goes to the feed in the user's style, the draft empties, the list shows it. */
class ContentActions(
    private val state: ChatState5,
    private val scope: CoroutineScope,
    private val draft: MutableState<ChatDraft>,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        val text = draft.value.text.trim()
        if (text.isEmpty()) return
        state.send(ChatAction2.SendMessage(text, state.messageStyle))
        draft.value = ChatDraft.EMPTY
        scope.launch { listState.scrollToItem(0) }
    }
}

/** The text-style picker's events go to the feed's navigator (ChatAction2.SubNavHostEvent). */
class TextStyleChangeHandler(private val state: ChatState5) : (NavEvent) -> Unit {
    override fun invoke(event: NavEvent) = state.send(ChatAction2.SubNavHostEvent(event))
}

/**
 * The feed sheet's presenter: RoomFeedPresenter's feed as the first commit's sheet state (ChatState5), with the
 * posters' profiles; its events go to the feed (send, mark read), a picker's nav events to the sheet's navigator, a
 * row's avatar tap to the poster's profile.
 */
class RoomFeedSheetPresenter(
    private val feed: RoomFeedPresenter,
    private val profiles: UserProfileRepository?,
    private val styles: MessageStyleRepository?,
    private val navigator: Navigator?,
) : Presenter<ChatState5> {
    @Composable
    override fun present(): ChatState5 {
        val state = feed.present()
        val ids = state.items.mapNotNull { it.creatorId }.map(::UserId).toSet()
        val users = profiles?.let { repo -> androidx.compose.runtime.remember(ids) { repo.observeUsers(ids) }.collectAsState().value.result.value }
        val style = styles?.let { androidx.compose.runtime.remember(it) { it.observe(it.defaultKey) } }?.collectAsState(MessageStyle.DEFAULT)?.value ?: MessageStyle.DEFAULT
        val showUnknown = feed.featureFlags?.showUnknownItems?.collectAsState()?.value ?: false
        return ChatState5(state.items, style, users.orEmpty().mapValues { (_, profile) -> DisplayUsers.fromProfile(profile) }.toImmutableMap(), showUnknown, state.mediaState, feed.userId) {
            when (it) {
                is ChatAction2.SubNavHostEvent -> navigator?.onNavEvent(it.event)
                // A row's avatar: the poster's profile, over the feed (as a member's bubble opens it in the room).
                is ChatAction2.OnProfileClick -> navigator?.goTo(ProfileSheet(UserId(it.userId), RoomId(feed.roomId)))
                else -> state.navigate(it)
            }
        }
    }
}
