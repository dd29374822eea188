/*
 * Loads GIFs for the current tab and search text, then adds more pages whenever firstEnd is
 * raised. Each change of tab or query restarts the work: firstLoading marks the first load,
 * firstDataSet holds the GIFs keyed by id, and firstEnd asks for the next page.
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

suspend fun GifPickerPresentJob(
    tabState: MutableValue<GifPickerState>,
    SearchText: MutableValue<TextFieldValue>,
    manager: GifPickerPresenter,
    firstLoading: MutableValue<Boolean>,
    firstEnd: MutableValue<Boolean>,
    firstDataSet: MutableValue<UuidDataSet>,
) {
    // Blank text passes through at once, while other text waits for 300 ms without typing; the
    // pair is acted on only when the tab or text changes.
    snapshotFlow { tabState.value }
        .combine(
            snapshotFlow { SearchText.value.text }
                .debounce { if (it.isBlank()) 0L else 300L },
            ::Pair,
        )
        .distinctUntilChanged()
        .collectLatest { (tab, query) ->
            firstLoading.value = true
            // The first page is asked for with an empty exclusion list.
            manager
                .loadGifs(
                    tab,
                    query,
                    listOf(),
                ).onSuccess { gifs ->
                    firstLoading.value = false
                    // A flag still raised from the previous tab or query is cleared before the
                    // paging collector starts, so it can't request a page at once.
                    firstEnd.value = false
                    // If a page holds duplicate ids, only the last GIF with each id is kept.
                    firstDataSet.value = gifs.associateBy { it.id }.toImmutableMap()
                    // Each time the flag is raised, load more gifs, excluding the ones already shown
                    snapshotFlow { firstEnd.value }
                        .filter { it }
                        .collect {
                            // This inner collection never finishes on its own; it runs until
                            // collectLatest cancels it for a new tab or query.
                            manager
                                .loadGifs(tab, query, firstDataSet.value.values)
                                .onSuccess { more ->
                                    firstEnd.value = false
                                    // With +, a GIF in the new page replaces a shown one with the
                                    // same id, and new ids are added after the existing ones.
                                    firstDataSet.value =
                                        (firstDataSet.value + more.associateBy { it.id }).toImmutableMap()
                                }.onFailure {
                                    // The flag is cleared on failure too, so raising it again
                                    // retries the page.
                                    firstEnd.value = false
                                }
                        }
                }.onFailure {
                    // A failed first load leaves firstDataSet as it was.
                    firstLoading.value = false
                }
        }
}
