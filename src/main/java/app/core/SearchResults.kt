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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

// The friends sheet's search results (written from AnimatedContentBody's call; no file holds it).

private val onSurface get() = Color(Palette.OnSurface.toULong())

/** The search part of the sheet: a hint, the users found, or the suggestions while nothing is searched yet. */
@Composable
fun SearchHintText(
    state: SearchScreenState.SearchState,
    onUserClick: (UserId) -> Unit,
    onMessageClick: (UserId) -> Unit,
    onAddClick: (UserId) -> Unit,
    onRetry: () -> Unit,
    results: ImmutableList<DisplayUser>,
    requestStatuses: ImmutableMap<UserId, SentRequestStatus>,
    suggestions: ImmutableList<SuggestedFriend>,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(contentPadding)) {
        when (state) {
            is SearchScreenState.SearchState.Initial -> suggestions.forEach {
                UserRow(it.user, it.source, requestStatuses[UserId(it.user.id)], onUserClick, onAddClick, onMessageClick)
            }
            is SearchScreenState.SearchState.Searching -> Hint(stringResource(R.string.friends_searching))
            is SearchScreenState.SearchState.Idle -> TextButton(onRetry, Modifier.padding(16.dp)) {
                Text(stringResource(R.string.friends_search_failed), color = onSurface)
            }
            is SearchScreenState.SearchState.Query ->
                if (results.isEmpty()) {
                    Hint(stringResource(R.string.friends_no_results))
                } else {
                    results.forEach { UserRow(it, FriendSource.Search, requestStatuses[UserId(it.id)], onUserClick, onAddClick, onMessageClick) }
                }
        }
    }
}

@Composable
private fun Hint(text: String) = Text(text, Modifier.padding(16.dp), color = onSurface.copy(alpha = 0.6f))
