/*
 * Exposes mural categories keyed by id as a StateFlow that starts as null. The categories are
 * reloaded from remixSource whenever sharing starts.
 */
package app.core

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MuralRemixRepository(
    private val scope: CoroutineScope,
    private val remixSource: MuralRemixRepository2,
) {
    /**
     * A replay of 1 keeps the latest loaded map for the stateIn collector.
     */
    private val categoriesFlow = MutableSharedFlow<ImmutableMap<MuralCategoryId, MuralCategory>>(1)

    /**
     * With WhileSubscribed, every restart of sharing after the last collector leaves triggers a
     * fresh fetch.
     */
    val allCategories = categoriesFlow.onSubscription {
        scope.launch { categoriesFlow.emit(fetchCategories()) }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

    class Marker

    private suspend fun fetchCategories() = remixSource.loadCategories()
        .asSequence()
        .map(MuralRemixMapper::toDomain)
        .toMap()
        .toImmutableMap()
}
