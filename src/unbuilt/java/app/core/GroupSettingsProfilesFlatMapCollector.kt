package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class GroupSettingsProfilesFlatMapCollector(
    private val presenter: GroupSettingsViewModel,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<ImmutableList<ElementKey>>,
        ids: BuilderList<ElementKey>,
    ) {
        // Suspends until the profiles flow for these ids completes, forwarding every emitted list.
        collector.emitAll(presenter.profiles.profilesFor(ids))
    }
}
