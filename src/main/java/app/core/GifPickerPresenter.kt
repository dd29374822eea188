/*
 * Presents the GIF picker sheet, holding the query, mode and loaded results as saveable Compose
 * state and loading pages from the repository. Two coroutines in one LaunchedEffect drive loading.
 * One reloads the first page whenever the mode or query changes, cancelling any load still
 * running. The other appends a page each time isLoadingMore turns true. UI events only change this
 * state, except that picking an item passes it to the picker host and pops the navigator.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import fm.here.ui.features.gifpicker.GifPickerSheet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

public class GifPickerPresenter(
  private val dependencies: FeatureFlags,
  internal val repository: GiphyRepository,
  private val navigator: Navigator,
  private val screen: GifPickerSheet
) : Presenter<GifSearchState> {
  @Composable
  override fun present(): GifSearchState {
    val sheetController = PickerHostLocals.localPickerHost.current
    // Trending search terms load once; on failure the list stays empty.
    val loadTrendingSearches by produceState<List<String>>(initialValue = emptyList()) {
      value = repository.getTrendingSearches().getOrDefault(emptyList())
    }

    var searchQuery by rememberSaveable { mutableStateOf("") }
    var pickerMode by rememberSaveable { mutableStateOf(screen.mode) }
    var isLoading by rememberSaveable { mutableStateOf(false) }
    var isLoadingMore by rememberSaveable { mutableStateOf(false) }
    var results by rememberSaveable { mutableStateOf(emptyList<MediaItem>()) }
    val showUnknownItems by dependencies.showUnknownItems.collectAsState()

    // Re-filters the trending terms whenever the loaded list or the query changes; an empty query
    // keeps every term, since contains("") is true.
    val trendingSearches by remember {
      derivedStateOf {
        loadTrendingSearches.filter { it.contains(searchQuery, ignoreCase = true) }
      }
    }

    LaunchedEffect(Unit) {
      launch {
        // Only a change of isLoadingMore to true triggers a load; resetting it to false afterwards
        // lets the next LoadMore event trigger again.
        snapshotFlow { isLoadingMore }
          .filter { it }
          .collect {
            // The current results size becomes the offset, so with 25 items loaded the next page
            // requests offset 25.
            loadGifs(pickerMode, searchQuery, results).onSuccess { results = results + it }
            isLoadingMore = false
          }
      }
      // collectLatest cancels a load still running when the pair changes, so results of a
      // superseded query are not assigned.
      snapshotFlow { pickerMode to searchQuery }
        .collectLatest { (mode, query) ->
          isLoading = true
          results = loadGifs(mode, query, emptyList()).getOrDefault(emptyList())
          isLoading = false
        }
    }

    return GifSearchState(
      trendingSearches.toImmutableList(),
      TextFieldValue(searchQuery),
      results.associateBy { it.id }.toImmutableMap(),
      isLoading,
      isLoadingMore,
      pickerMode,
      showUnknownItems,
      { event ->
        when (event) {
          is GifPickerEvent.QueryChanged -> searchQuery = event.query
          is GifPickerEvent.ModeChanged -> {
            pickerMode = event.mode
            // Clearing results shows an empty list until the reload for the new mode finishes.
            results = emptyList()
          }
          GifPickerEvent.LoadMore -> isLoadingMore = true
          is GifPickerEvent.ItemPicked -> {
            sheetController.onResult(screen, event.item)
            navigator.pop()
          }
        }
      }
    )
  }

  /**
   * Loads the next page for [mode], continuing after the already loaded [results].
   */
  private suspend fun loadGifs(
    mode: GifPickerMode,
    searchQuery: String,
    results: Collection<MediaItem>
  ): Result<List<MediaItem>> {
    return when (mode) {
      GifPickerMode.GIF -> {
        if (searchQuery.isBlank()) {
          repository.trendingGifs(25, offset = results.size)
        } else {
          repository.searchGifs(query = searchQuery, limit = 25, offset = results.size)
        }
      }
      GifPickerMode.STICKER -> {
        if (searchQuery.isBlank()) {
          repository.trendingStickers(25, offset = results.size)
        } else {
          repository.searchStickers(query = searchQuery, limit = 25, offset = results.size)
        }
      }
      GifPickerMode.TEXT -> {
        if (searchQuery.isBlank()) {
          repository.trendingText(limit = 25, offset = results.size)
        } else {
          // Dynamic text items count toward results but not toward the search offset, so they are
          // subtracted: 30 loaded items with 5 dynamic give offset 25.
          val dynamicCount = results.count { item ->
            (item as? MediaItem.Text)?.isDynamic == true || (item as? MediaItem.Unknown)?.isDynamic == true
          }
          coroutineScope {
            repository.searchText(
              query = searchQuery,
              limit = 25,
              offset = results.size - dynamicCount
            )
          }
        }
      }
      GifPickerMode.EMOJI -> repository.trendingEmoji(25, offset = results.size)
    }
  }
}
