package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.datetime.Instant

// The room feed's names that no file holds, written from RoomFeedItemRepository's, RoomFeedStateCollector's and
// RoomPresenter's calls.

/** A text's look as RoomFeedItemRepository.addText sends it: font colour, font family, font size, bubble colour. */
class TextAttributes(val nightMode: Color? = null, val background: String? = null, val spacing: TextUnit? = null, val fontSize: Color? = null)

/** A font size in sp. */
fun SpacingValue(value: Float): TextUnit = value.sp

/** A feed item's reactions (emoji -> the users who gave it) as the message's reactions, one an emoji. */
object ReactionMapper {
    fun toReactions(reactions: Map<String, List<String>>?): ImmutableList<Reaction> =
        reactions.orEmpty().filterValues { it.isNotEmpty() }.keys.map(::Reaction).toPersistentList()

    /** A reaction as the feed row's footer shows it (ChatMessageUi). */
    @JvmStatic fun toReaction(reaction: Reaction): FooterItem = FooterItem(reaction.value, 1)
}

// ChatMessage's four kinds under named arguments (Java constructors take none).
fun SystemMessage(id: String, roomId: String, creatorId: String?, createdAt: Instant?, reactions: ImmutableList<Reaction>, iconUrl: String?, text: String?, deletedMessageId: String?) =
    ChatMessage.SystemMessage(id, roomId, creatorId, createdAt, reactions, iconUrl, text, deletedMessageId)

fun TextMessage(id: String, roomId: String, creatorId: String?, createdAt: Instant?, reactions: ImmutableList<Reaction>, text: String?, textStyle: MessageStyle) =
    ChatMessage.TextMessage(id, roomId, creatorId, createdAt, reactions, text, textStyle)

fun ImageMessage(id: String, roomId: String, creatorId: String?, createdAt: Instant?, reactions: ImmutableList<Reaction>, imageUrl: String?) =
    ChatMessage.ImageMessage(id, roomId, creatorId, createdAt, reactions, imageUrl)

fun UnknownMessage(id: String, roomId: String, creatorId: String?, createdAt: Instant?, reactions: ImmutableList<Reaction>) =
    ChatMessage.UnknownMessage(id, roomId, creatorId, createdAt, reactions)

/**
 * The room feed as RoomFeedPresenter presents it: its messages (oldest first), why they could not be read, and
 * mediaState, the count of messages that came in since the feed was last marked read (the overlay's chat badge).
 */
class RoomFeedState(
    val items: ImmutableList<ChatMessage> = persistentListOf(),
    val error: FetchException? = null,
    @JvmField val mediaState: Int = 0,
    /** The room's feed events (RoomActionHandler's CanvasAction.RoomFeedEvent): MarkAsRead clears mediaState. */
    @JvmField val navigate: (ChatAction2) -> Unit = {},
) : SearchState {
    sealed class FetchException(val feedId: String?)
}

class DoesNotExistError(feedId: String?) : RoomFeedState.FetchException(feedId)
class NoPermissionError(feedId: String?) : RoomFeedState.FetchException(feedId)
class UnexpectedError(feedId: String?) : RoomFeedState.FetchException(feedId)
