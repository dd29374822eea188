/*
 * Shows the friends as a lazy list filtered by a search query, and hands onClick to each row.
 * Filtering and sorting are remembered per query and friends pair, and the list jumps back to the
 * top whenever the query changes.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.core.DisplayUser as ChatMember

@Composable
fun ChatsNewChatList(
    query: String,
    friends: ImmutableList<ChatMember>,
    onClick: (UserId) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    val lazyListState = rememberLazyListState()
    // Matching ignores case and checks both name and username, with a missing value treated as
    // empty, and an empty query keeps every friend. For example, "an" matches name "Dana" or
    // username "anna". Sorting uses name, falling back to username, and entries lacking both sort
    // first.
    val sortedChatMembers = remember(query, friends) {
        friends
            .filter { query.isEmpty() || (it.name ?: "").contains(query, true) || (it.username ?: "").contains(query, true) }
            .sortedBy { it.name ?: it.username }
            .toPersistentList()
    }

    // This is keyed on query only, so a changed friends list keeps the current scroll position.
    LaunchedEffect(query) {
        lazyListState.scrollToItem(0)
    }

    // Top inset pads the list itself, bottom inset becomes scrollable content padding
    LazyColumn(
        state = lazyListState,
        contentPadding = contentPadding.only(WindowInsetsSides.Bottom),
        modifier = modifier.padding(contentPadding.only(WindowInsetsSides.Top))
    ) {
        items(sortedChatMembers, key = { it.id }) {
            ChatsNewChatListContent(it, onClick)
        }
    }
}
