// The room player's video search sheet: YouTubeSearchSheet and its presenter YouTubeSearchSheetBinder are first
// commit; the names they use are in no file and are written here from their calls: the pager (10 videos a page from
// YouTubeSearchService), its collector, the events, the state, the sheet's result and its UI (no UI file holds it).
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.parcelize.Parcelize

/** The sheet's result: the picked video, for the player element the sheet was opened for. */
@Parcelize
data class SearchResult(val elementId: ElementId, val videoId: String, val title: String) : android.os.Parcelable

/** One page of videos for a query: a page token (null: the first) and a size. */
class PoeProvider(@JvmField val query: String, private val service: YouTubeSearchService) {
    suspend fun load(pageToken: String?, size: Int): Result<YouTubeSearchResponse> = service.searchVideos(query, pageToken, size)
}

/** The videos found so far for one query, loaded page by page. */
open class SearchPager(private val pageSize: Int, private val source: PoeProvider?) {
    val items = mutableStateListOf<YouTubeVideoItem>()
    val loading = mutableStateOf(false)
    val failed = mutableStateOf(false)
    val nextPageToken = mutableStateOf<String?>(null)
    /** The pages asked for (the sheet's "more" asks for one more). */
    val pages = mutableStateOf(1)
    val query: String get() = source?.query.orEmpty()

    suspend fun loadNext() {
        val source = source ?: return
        if (loading.value || (items.isNotEmpty() && nextPageToken.value == null)) return
        loading.value = true
        source.load(nextPageToken.value, pageSize)
            .onSuccess { items += it.items; nextPageToken.value = it.nextPageToken; failed.value = false }
            .onFailure { failed.value = true }
        loading.value = false
    }
}

/** No query's pager: it loads nothing (SearchState3's default state). */
class EmptyPager : SearchPager(0, null)

object SourceFactory {
    @JvmStatic
    fun create(pageSize: Int, source: PoeProvider) = SearchPager(pageSize, source)
}

/** The query's first value: empty. */
object InitialQueryProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

/** Loads the first page, and each one asked for, of each pager the sheet puts in place (a new query gives a new pager). */
class PagerCollector(private val pagerState: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        snapshotFlow { pagerState.value as SearchPager }.collectLatest { pager -> snapshotFlow { pager.pages.value }.collect { pager.loadNext() } }
}

sealed interface SearchAction {
    data class QueryChanged(val query: String) : SearchAction
    data object LoadMore : SearchAction
    data class Pick(val video: YouTubeVideoItem) : SearchAction
}

/** The sheet's events: a new query searches anew, a pick goes back to the player as the sheet's result and closes it. */
class SearchEventHandler(
    private val controller: SheetResultHandler,
    private val binder: YouTubeSearchSheetBinder,
    private val query: MutableState<*>,
    private val pagerState: MutableState<*>,
) : (SearchAction) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: SearchAction) {
        when (event) {
            is SearchAction.QueryChanged -> {
                (query as MutableState<String>).value = event.query
                (pagerState as MutableState<Any>).value = SourceFactory.create(10, PoeProvider(event.query.trim(), binder.presenter))
            }
            SearchAction.LoadMore -> (pagerState.value as SearchPager).pages.value++
            is SearchAction.Pick -> {
                controller.onResult(binder.screen, SearchResult(binder.screen.roomElementId, event.video.youTubeVideoId.videoId, event.video.snippet.title))
                binder.navigator.pop()
            }
        }
    }
}

typealias YouTubeSearchState = SearchState3

/** The query field, the videos found (a tap picks one) and a button for the next page. */
class YouTubeSearchSheetUi : StateRenderer3<YouTubeSearchState> {
    @Composable
    override fun Content(state: YouTubeSearchState, modifier: Modifier) {
        val pager = state.pager
        Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(4.dp)) {
            OutlinedTextField(state.query, { state.send(SearchAction.QueryChanged(it)) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.player_search_hint)) }, singleLine = true)
            when {
                pager.failed.value -> Text(stringResource(R.string.player_search_failed))
                pager.items.isEmpty() && !pager.loading.value -> Text(stringResource(R.string.player_search_none))
            }
            pager.items.forEach { video ->
                TextButton({ state.send(SearchAction.Pick(video)) }) { Text(video.snippet.title) }
            }
            if (pager.nextPageToken.value != null) {
                TextButton({ state.send(SearchAction.LoadMore) }) { Text(stringResource(R.string.player_search_more)) }
            }
        }
    }

    override fun render(uiState: YouTubeSearchState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
