package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// The friends sheet's search results are the first commit's FriendsSearchList; written here (no file holds them): the
// name AnimatedContentBody calls it by, and the messages, header and rows it draws.

private val onSurface get() = Color(Palette.OnSurface.toULong())

/** AnimatedContentBody's name for FriendsSearchList (the same parameters). */
@Composable
fun SearchHintText(
    searchState: SearchScreenState.SearchState,
    onAddClick: (UserId) -> Unit,
    onMessageClick: (UserId) -> Unit,
    onUserClick: (UserId) -> Unit,
    onTryAgainClick: () -> Unit,
    searchResults: ImmutableList<DisplayUser>,
    sentRequestStatuses: ImmutableMap<UserId, SentRequestStatus>,
    suggestions: ImmutableList<SuggestedFriend>,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) = FriendsSearchList(
    searchState, onAddClick, onMessageClick, onUserClick, onTryAgainClick, searchResults, sentRequestStatuses, suggestions,
    contentPadding, modifier,
)

/** A suggestion's key in the list: its user's id. */
val SuggestedFriend.id: String get() = user.id

/** A query that found no one. */
@Composable
fun SearchStatusMessage(searchState: SearchScreenState.SearchState) = Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) {
    SearchHintText(stringResource(R.string.friends_no_results))
}

/** The search failed: a retry. */
@Composable
fun SearchFailedMessage(onTryAgainClick: () -> Unit) = TextButton(onTryAgainClick, Modifier.padding(16.dp)) {
    Text(stringResource(R.string.friends_search_failed), color = onSurface)
}

@Composable
fun SuggestionsHeader(text: String) = Text(
    text, Modifier.height(48.dp).wrapContentSize(Alignment.CenterStart).padding(horizontal = 16.dp),
    fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1,
)

/** A user the search found. */
@Composable
fun SearchResultsItem(
    user: DisplayUser,
    onAddClicked: (UserId) -> Unit,
    onMessageClicked: (UserId) -> Unit,
    onUserClicked: (UserId) -> Unit,
    sentRequestStatuses: ImmutableMap<UserId, SentRequestStatus>,
) = UserRow(user, FriendSource.Search, sentRequestStatuses[UserId(user.id)], onUserClicked, onAddClicked, onMessageClicked)

@Composable
fun SuggestionsItem(
    suggestion: SuggestedFriend,
    onAddClick: (UserId) -> Unit,
    onMessageClick: (UserId) -> Unit,
    onUserClick: (UserId) -> Unit,
    sentRequestStatuses: ImmutableMap<UserId, SentRequestStatus>,
) = UserRow(suggestion.user, suggestion.source, sentRequestStatuses[UserId(suggestion.user.id)], onUserClick, onAddClick, onMessageClick)
