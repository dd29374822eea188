/*
 * Emits into the given collector every list that presenter.dispatchers.profilesFor produces for
 * the supplied keys, suspending until that flow completes.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CreateGroupProfilesFlatMapCollector(
    private val presenter: CreateGroupPresenter,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<ImmutableList<ElementKey>>,
        ids: BuilderList<ElementKey>,
    ) {
        collector.emitAll(presenter.dispatchers.profilesFor(ids))
    }
}
