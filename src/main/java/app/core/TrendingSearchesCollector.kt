/*
 * Fetches trending searches from the presenter's repository and, on success, publishes them as an
 * immutable list without blank entries. On failure the state keeps its previous value.
 */
package app.core

import androidx.compose.runtime.ProduceStateScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class TrendingSearchesCollector(private val presenter: GifPickerPresenter) {
    suspend fun run(scope: ProduceStateScope<ImmutableList<String>>) {
        val result = presenter.repository.getTrendingSearches()
        if (result.isSuccess) {
            val trending = result.getOrThrow()
                .filter { it.isNotBlank() }
            scope.value = trending.toImmutableList()
        }
    }
}
