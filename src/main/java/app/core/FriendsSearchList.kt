/*
 * Renders the friend search list: search results if any exist, otherwise a status or retry message
 * chosen by the search state, then a header and rows for suggested friends. The remembered list
 * state is scrolled back to the top by an effect keyed on the search state. Every result and
 * suggestion row gets the same click callbacks and status map.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import app.core.SearchScreenState.SearchState
import app.core.UserId as ElementKey
import app.core.DisplayUser as RoomSession
import app.core.SuggestedFriend as Suggestion
import fm.here.android.R

@Composable
fun FriendsSearchList(
    searchState: SearchState,
    onAddClick: (ElementKey) -> Unit,
    onMessageClick: (ElementKey) -> Unit,
    onUserClick: (ElementKey) -> Unit,
    onTryAgainClick: () -> Unit,
    searchResults: ImmutableList<RoomSession>,
    sentRequestStatuses: ImmutableMap<ElementKey, SentRequestStatus>,
    suggestions: ImmutableList<Suggestion>,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Held outside the LazyColumn so the effect below can scroll the same list.
    val listState = rememberLazyListState()

    // Scroll back to the top whenever the search state changes.
    LaunchedEffect(searchState) {
        // The effect restarts on each new searchState, so a running scroll animation is cancelled
        // if the state changes again.
        listState.animateScrollToItem(index = 0, scrollOffset = 0)
    }

    // The top padding goes outside the list, so the viewport starts below it. Horizontal and
    // bottom padding are content padding, so rows scroll beneath the bottom edge and the last row
    // still clears it.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding.only(WindowInsetsSides.Top)),
        state = listState,
        contentPadding = contentPadding.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
    ) {
        if (searchResults.isEmpty()) {
            // Idle with no results is treated as a failure and offers a retry. A Query with an
            // empty string shows nothing here, which leaves only the suggestions.
            when (searchState) {
                is SearchState.Query -> if (searchState.query.isNotEmpty()) {
                    item {
                        SearchStatusMessage(searchState)
                    }
                }

                is SearchState.Idle -> {
                    item {
                        SearchFailedMessage(onTryAgainClick)
                    }
                }
            }
        } else {
            // Keys must be unique across the whole list, so suggestion keys are prefixed to keep
            // them apart from result keys.
            items(
                searchResults,
                key = { it.id },
                contentType = { "search result" },
            ) { result ->
                SearchResultsItem(
                    user = result,
                    onAddClicked = onAddClick,
                    onMessageClicked = onMessageClick,
                    onUserClicked = onUserClick,
                    sentRequestStatuses = sentRequestStatuses,
                )
            }
        }
        // Suggestions show whether or not there are results; the header appears only when at least
        // one exists.
        if (suggestions.isNotEmpty()) {
            item(key = "suggestion header") { SuggestionsHeader(stringResource(R.string.suggestion_header)) }
        }
        // A user listed in both sections gets two different keys, such as u1 and suggestion:u1.
        items(
            suggestions,
            key = { "suggestion:${it.id}" },
            contentType = { "suggestion" },
        ) { suggestion ->
            SuggestionsItem(
                suggestion = suggestion,
                onAddClick = onAddClick,
                onMessageClick = onMessageClick,
                onUserClick = onUserClick,
                sentRequestStatuses = sentRequestStatuses,
            )
        }
    }
}

@Composable
fun SearchHintText(text: String, modifier: Modifier = Modifier) {

    // The fixed 96 dp width makes longer hints wrap, with the height growing to fit.
    Text(
        text = text,
        modifier = modifier.width(96.dp).wrapContentHeight(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
