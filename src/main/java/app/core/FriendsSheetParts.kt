/*
 * Supplies the friends sheet's pieces: the search top bar's icons and transition, user rows with
 * their picture and their add or message button, and the lazy grid's item content, keys, content
 * types and spans. Each tap callback holds the FriendsScreenState and turns a user id into one
 * UserAction2 sent through state.callbacks.onAction, tagged with a source for where the tap came
 * from. The requests button calls onRequestsClick instead. Friends and suggestions are two lists
 * the grid reads by index, each through its own key, content-type and content classes built over
 * the same list.
 */
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

// Written from the friends sheet's decompiled UI (FriendsTopBarKt, ContentPaddingComposable, ContentPaddingItem,
// AnimatedContentBody, FriendsListKt, FriendsScreens), whose callees no file holds: the search top
// bar, the search results, the user rows and their buttons, the grid's items, keys and spans, and the callbacks that
// turn a tap into the state's UserAction2.

private val onSurface get() = Color(Palette.OnSurface.toULong())

object SearchTransitions {
    // Switching between search modes cross-fades: the old content fades out while the new one
    // fades in.
    @JvmField
    val TRANSITION: AnimatedContentTransitionScope<SearchState2.SearchMode>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
}

/** The search icon: the sheet switches to searching. */
class SearchStateAction(private val state: SearchState2) : () -> Unit {
    /**
     * Only switches the mode. The query itself reaches the presenter through SearchStateEffect as
     * the field's text changes.
     */
    override fun invoke() = state.setMode(SearchState2.SearchMode.SearchingMode.INSTANCE)
}

/** The requests button. */
class ScreenStateAction(private val state: FriendsScreenState) : () -> Unit {
    /**
     * Requests go through their own callback rather than onAction, so no UserAction2 is sent.
     */
    override fun invoke() = state.callbacks.onRequestsClick()
}

/** A friend tapped: their profile. */
class DefaultCallback1(private val state: FriendsScreenState) : (UserId) -> Unit {
    /**
     * Friends and search results both open a profile through OnSelectAction, with different sheet
     * sources: Friends here, Suggested for search results.
     */
    override fun invoke(id: UserId) = state.callbacks.onAction(UserAction2.OnSelectAction(id.value, Analytics.SheetSource.Friends))
}

/** A suggestion's add button: a friend request. */
class DefaultCallback2(private val state: FriendsScreenState) : (UserId) -> Unit {
    /**
     * Suggestions and search results both send OnAddFriendClick, told apart only by the invite
     * source: Suggestion here, Search for results.
     */
    override fun invoke(id: UserId) = state.callbacks.onAction(UserAction2.OnAddFriendClick(id.value, Analytics.InviteSentSource.Suggestion))
}

/** A suggestion's message button: the chat with them. */
class DefaultCallback3(private val state: FriendsScreenState) : (UserId) -> Unit {
    /**
     * A message tap sends only the id; unlike the add and select actions, it carries no source.
     */
    override fun invoke(id: UserId) = state.callbacks.onAction(UserAction2.OnTapAction(id.value))
}

/** A user found by the search: a friend request (FriendsSearchList's onAddClick). */
class SearchingCallback1(private val state: FriendsScreenState) : (UserId) -> Unit {
    override fun invoke(id: UserId) = state.callbacks.onAction(UserAction2.OnAddFriendClick(id.value, Analytics.InviteSentSource.Search))
}

/** A user found by the search tapped: their profile (FriendsSearchList's onUserClick). */
class SearchingCallback2(private val state: FriendsScreenState) : (UserId) -> Unit {
    override fun invoke(id: UserId) = state.callbacks.onAction(UserAction2.OnSelectAction(id.value, Analytics.SheetSource.Suggested))
}

/** Try the search again (after it failed). */
class SearchingCallback3(private val state: FriendsScreenState, private val search: SearchState2) : () -> Unit {
    /**
     * Sends the field's current text directly, bypassing SearchStateEffect's distinct filter, so a
     * retry goes out even when the text equals the last query.
     */
    override fun invoke() = state.callbacks.onAction(UserAction2.SearchQuery((search.query.value as TextFieldValue).text))
}

/**
 * Both icons carry a content description for screen readers and take the OnSurface tint instead of
 * the inherited content colour.
 */
object TopBarIconContents {
    @JvmField val REQUESTS: @Composable () -> Unit = { Icon(Icons.Filled.Person, stringResource(R.string.friends_requests), tint = onSurface) }

    @JvmField val ACTION: @Composable () -> Unit = { Icon(Icons.Filled.Search, stringResource(R.string.friends_search), tint = onSurface) }
}

object Badges {
    /** The requests count on the requests button. */
    @JvmStatic
    @Composable
    fun AnimatedBadge(count: Int, modifier: Modifier, size: Int = 10, color: Long = 0L, pulse: Boolean = false) =
        AnimatedBadge(count, size.sp, modifier)
}

/** A user's round picture (or initial) and name, with [subtitle] under it and [trailing] at the end of the row. */
object ChatMemberItem {
    @JvmStatic
    @Composable
    fun Item(
        member: DisplayUser?,
        modifier: Modifier,
        subtitle: String?,
        rowPadding: PaddingValues = PaddingValues(16.dp),
        trailing: @Composable RowScope.() -> Unit,
    ) {
        // The row fills the width. The text column takes the remaining space through weight, so
        // the trailing content keeps its own size at the end.
        Row(modifier.fillMaxWidth().padding(rowPadding), verticalAlignment = Alignment.CenterVertically) {
            // A 44 dp picture, then a 12 dp gap before the text.
            UserPicture(member, 44)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                // A null member or name shows as an empty line. Long names are cut to one line
                // with an ellipsis.
                Text(member?.name.orEmpty(), color = onSurface, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // An explicit subtitle wins. Otherwise the username is shown with a leading @, so
                // ann becomes @ann. With neither, no second line is drawn.
                val line = subtitle ?: member?.username?.let { "@$it" }
                if (line != null) Text(line, color = onSurface.copy(alpha = 0.6f), fontSize = 13.sp, maxLines = 1)
            }
            trailing()
        }
    }
}

@Composable
internal fun UserPicture(user: DisplayUser?, size: Int) {
    // Clip comes before background, so the colour fills only the circle.
    Box(
        Modifier.size(size.dp).clip(CircleShape).background(Color(AppColors.defaultContainer.toULong())),
        contentAlignment = Alignment.Center,
    ) {
        val avatar = user?.avatar
        if (avatar != null) {
            // The image is sized to the same box, so the circle's clip makes it round.
            AsyncImages.asyncImage(avatar.primaryUrl, user.name, Modifier.size(size.dp))
        } else {
            // With no avatar, the name's first character is upper-cased and drawn at half the box
            // size in sp, so a 44 box gives 22.sp. With no name the circle stays empty.
            Text(user?.name?.take(1)?.uppercase().orEmpty(), color = onSurface, fontSize = (size / 2).sp)
        }
    }
}

/** The add or message button of a user row, by where the friend request stands. */
object FriendRowActions {
    @JvmStatic
    @Composable
    fun Actions(onAddClick: () -> Unit, onMessageClick: () -> Unit, status: SentRequestStatus?, modifier: Modifier = Modifier) {
        // A null status is treated as NotFriends. Failed also offers Add, so the user can send the
        // request again.
        when (status ?: SentRequestStatus.NotFriends) {
            SentRequestStatus.NotFriends, SentRequestStatus.Failed ->
                TextButton(onAddClick, modifier) { Text(stringResource(R.string.friends_add), color = onSurface) }
            SentRequestStatus.Sending -> Text(stringResource(R.string.friends_sending), modifier, color = onSurface.copy(alpha = 0.6f))
            SentRequestStatus.Sent -> Text(stringResource(R.string.friends_request_sent), modifier, color = onSurface.copy(alpha = 0.6f))
            // Message is offered only once the users are friends.
            SentRequestStatus.Friends ->
                TextButton(onMessageClick, modifier) { Text(stringResource(R.string.friends_message), color = onSurface) }
        }
    }
}

/** The friends grid's parts (FriendsListKt's items, keys, content types and spans). */
object FriendsListParts {
    @JvmStatic
    fun adaptiveCells(minSize: Int): GridCells = GridCells.Adaptive(minSize.dp)
}

/**
 * maxLineSpan is the number of columns in the current line, so the item fills the row however many
 * columns the adaptive grid chose.
 */
private fun fullLine(scope: LazyGridItemSpanScope) = GridItemSpan(scope.maxLineSpan)

object FriendsHeaderSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = fullLine(scope)
}

object NoFriendsHeaderSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = fullLine(scope)
}

object SuggestionHeaderSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = fullLine(scope)
}

object SuggestionSpanSelector : (LazyGridItemSpanScope, SuggestedFriend) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, item: SuggestedFriend) = fullLine(scope)
}

/**
 * Looks up the span by index in the same list the grid walks, so items must be the list whose size
 * the grid was given.
 */
class SuggestionItemSpan(
    private val selector: (LazyGridItemSpanScope, SuggestedFriend) -> GridItemSpan,
    private val items: ImmutableList<SuggestedFriend>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = selector(scope, items[index])
}

object FriendKeySelector : (DisplayUser) -> Any {
    /**
     * The user's id serves as the key, so the grid keeps an item attached to the same user when
     * the list shifts. Lazy grids need each key to be unique among all their items.
     */
    override fun invoke(user: DisplayUser): Any = user.id
}

object FriendContentTypeSelector : (DisplayUser) -> Any? {
    /**
     * A fixed content type per list lets the grid reuse a friend item's composition only for
     * another friend, and a suggestion's only for another suggestion.
     */
    override fun invoke(user: DisplayUser): Any? = "friend"
}

object SuggestionKeySelector : (SuggestedFriend) -> Any {
    override fun invoke(item: SuggestedFriend): Any = item.user.id
}

object SuggestionContentTypeSelector : (SuggestedFriend) -> Any? {
    override fun invoke(item: SuggestedFriend): Any? = "suggestion"
}

/**
 * Adapts a per-user selector to the index-based form the grid's items call needs. This class and
 * the three like it read items at the index the grid passes.
 */
class FriendItemKey(private val items: ImmutableList<DisplayUser>, private val selector: (DisplayUser) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}

class FriendItemContentType(private val items: ImmutableList<DisplayUser>, private val selector: (DisplayUser) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}

class SuggestionItemKey(private val items: ImmutableList<SuggestedFriend>, private val selector: (SuggestedFriend) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}

class SuggestionItemContentType(
    private val items: ImmutableList<SuggestedFriend>,
    private val selector: (SuggestedFriend) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}

// A composable lambda is a ComposableLambda, a FunctionN of every arity: an unchecked cast gives the arity the grid calls.
@Suppress("UNCHECKED_CAST")
private fun <F> unchecked(block: Any): F = block as F

private fun gridItem(block: @Composable LazyGridItemScope.() -> Unit): Function3<LazyGridItemScope, Composer, Int, Unit> = unchecked(block)

/**
 * The Int is the item's index in the list the grid walks, so the content and the key and type
 * classes must share one list.
 */
private fun gridItems(block: @Composable LazyGridItemScope.(Int) -> Unit): Function4<LazyGridItemScope, Int, Composer, Int, Unit> =
    unchecked(block)

/** The line over the friends. */
class FriendsHeaderContent(friends: ImmutableList<DisplayUser>) : Function3<LazyGridItemScope, Composer, Int, Unit> by gridItem({
    Text(stringResource(R.string.friends_header), Modifier.padding(vertical = 8.dp), color = onSurface.copy(alpha = 0.6f), fontSize = 14.sp)
})

/** A friend in the grid: picture and name; a tap opens their profile. */
class FriendItemContent(friends: ImmutableList<DisplayUser>, onUserClick: (UserId) -> Unit) :
    Function4<LazyGridItemScope, Int, Composer, Int, Unit> by gridItems({ index ->
        val friend = friends[index]
        // Clip comes before background and clickable, so both the fill and the touch ripple stay
        // inside the rounded corners. Padding comes last, so the whole card, padding included, is
        // tappable.
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color(AppColors.defaultContainer.toULong()))
                .clickable { onUserClick(UserId(friend.id)) }.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A larger 64 dp picture than the 44 dp used in list rows, with the name centred under
            // it.
            UserPicture(friend, 64)
            Text(friend.name.orEmpty(), color = onSurface, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    })

/** No friends yet: the config's picture and a line. */
class NoFriendsHeaderContent(config: LobbyConfig) : Function3<LazyGridItemScope, Composer, Int, Unit> by gridItem({
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The picture's address comes from the lobby config's assets. It is drawn 120 dp square
        // above the line, with no content description.
        AsyncImages.asyncImage(config.assets.noFriendsImage.value, null, Modifier.size(120.dp))
        Text(stringResource(R.string.friends_none), color = onSurface, fontSize = 18.sp)
    }
})

/** A suggested user: FriendsSection with why they are suggested. */
class SuggestionItemContent(
    suggestions: ImmutableList<SuggestedFriend>,
    onUserClick: (UserId) -> Unit,
    onAddClick: (UserId) -> Unit,
    onMessageClick: (UserId) -> Unit,
    statuses: ImmutableMap<UserId, out SentRequestStatus>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> by gridItems({ index ->
    val suggestion = suggestions[index]
    // The status is looked up by the suggestion's user id. A user with no entry passes a null
    // status.
    UserRow(suggestion.user, suggestion.source, statuses[UserId(suggestion.user.id)], onUserClick, onAddClick, onMessageClick)
})

/** FriendsSection for [user], its taps sent with the user's id. */
@Composable
internal fun UserRow(
    user: DisplayUser,
    source: FriendSource,
    status: SentRequestStatus?,
    onUserClick: (UserId) -> Unit,
    onAddClick: (UserId) -> Unit,
    onMessageClick: (UserId) -> Unit,
) {
    // The id is built once, so all three taps report the same UserId. Each closure ignores its own
    // arguments and forwards that id to its callback.
    val id = UserId(user.id)
    FriendsScreens.FriendsSection(
        user, source, status, { onUserClick(id) }, { onAddClick(id) }, { onMessageClick(id) }, null, null, currentComposer, 0, 192,
    )
}

object FriendsListComposables {
    /**
     * Kept as a field, so the grid receives the same lambda instance on every composition and the
     * header is not rebuilt only because its lambda changed.
     */
    @JvmField
    val suggestionHeader: @Composable LazyGridItemScope.() -> Unit = { FriendsScreens.SuggestedFriendsHeader(null, null, currentComposer, 0, 3) }
}
