package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The emoji picker's state and the presenter's parts (EmojiPickerPresenter, EmojiPickerKt), written from their calls:
// no file holds them.

/** The emoji picker's state: the list (section headers, emojis, emotes), the search text, and where events go. */
class ActionHost(
    @JvmField val events: ImmutableList<ActionEvent>,
    @JvmField val searchText: TextFieldValue,
    @JvmField val actions: SearchActions,
) : SearchState {
    sealed interface ActionEvent

    /** A section of the list, and its tab (CategoryIcon draws its icon by this order). */
    enum class Category : ActionEvent { Recents, HereStickers, MyEmotes, People, Activity, Nature, Foods, Places, Objects, Symbols, Flags }

    /** An emoji (its text) in a section; a search result has none. */
    data class NamedItem(val section: Category?, val id: String) : ActionEvent

    /** An emote (an image) in a section. */
    data class Emoji(val section: Category, val emote: Emote) : ActionEvent

    /** The end of the user's own emotes. */
    data object MyEmotesFooter : ActionEvent
}

/** What the picker's UI can do: search, pick an emoji or an emote, add an emote to the user's own. */
class SearchActions(
    private val host: SheetResultHandler,
    private val presenter: EmojiPickerPresenter,
    private val pick: (ReactionResult) -> Unit,
    private val addEmote: NamedLazyBlock<Emote>,
    private val scope: CoroutineScope,
    private val query: MutableState<TextFieldValue>,
) {
    fun search(value: TextFieldValue) {
        query.value = value
    }

    fun pickEmoji(emoji: String) = picked(ReactionResult.EmojiResult(emoji))

    fun pickEmote(emote: Emote) = picked(ReactionResult.EmoteResult(emote))

    private fun picked(result: ReactionResult) {
        host.onResult(presenter.screen, result)
        pick(result)
    }

    @Suppress("UNCHECKED_CAST")
    fun add(emote: Emote) = (addEmote.lazyBlock.value as (Emote) -> Unit)(emote)

    /** The footer's Create sticker: the sticker maker, its sticker coming back to [addEmote] (added to the user's emotes). */
    fun createSticker() = presenter.navigator.goTo(fm.here.ui.features.stickermaker.StickerMakerScreen(ResultKey(addEmote.name)))
}

/** Closes the sheet once the pick went back to its caller. */
class ScopedEventAction(private val scope: CoroutineScope, private val presenter: EmojiPickerPresenter) : (ReactionResult) -> Unit {
    override fun invoke(result: ReactionResult) {
        presenter.navigator.pop()
    }
}

/** Adds an emote to the user's own (LaunchOnEventAction's job). */
object EmojiPickerJobs {
    @JvmStatic
    fun addEmote(scope: CoroutineScope, presenter: EmojiPickerPresenter, emote: Emote) {
        scope.launch { StickerMakerCallbackJob(presenter, emote).invoke() }
    }
}

class EmojisFlowProvider(private val presenter: EmojiPickerPresenter) : () -> Flow<EmojiCatalog?> {
    override fun invoke() = presenter.hostContext.emojis.map { it?.getOrNull() }
}

/** The user's recent reactions (newest first), as the profile keeps them. */
class RecentsFlowProvider(private val presenter: EmojiPickerPresenter) : () -> Flow<List<Reaction>> {
    override fun invoke() = presenter.emojiStore.observeUser(presenter.emojiStore.userId).map { it.result.value?.recentReactions.orEmpty() }
}

/** The app's stickers and the user's own emotes; none while the sheet is for emojis only. */
class StickersFlowProvider(private val presenter: EmojiPickerPresenter) : () -> Flow<EmoteSets?> {
    override fun invoke() = presenter.hostContext.emotes.map { result -> result?.getOrNull()?.takeIf { presenter.screen.emotes } }
}

object EmojiTransformer : (CategoryEmojis) -> Iterable<Emoji> {
    override fun invoke(category: CategoryEmojis) = category.emojis
}

/** An emoji whose name or a keyword contains the query (ignoring case), or null. */
class QueryFilter(private val query: MutableState<TextFieldValue>) : (Emoji) -> Emoji? {
    override fun invoke(emoji: Emoji): Emoji? {
        val text = query.value.text.trim()
        return emoji.takeIf { it.name.contains(text, true) || it.keywords.any { k -> k.contains(text, true) } }
    }
}

object SearchItemMapper : (Emoji) -> ActionHost.ActionEvent {
    override fun invoke(emoji: Emoji) = ActionHost.NamedItem(null, emoji.skins.first().nativeForm)
}

object EmptyQueryFactory {
    @Composable
    @JvmStatic
    fun rememberQuery(): MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
}

