/*
 * Forwards into the given collector each profile list that presenter.profiles.profilesFor produces
 * for a set of user IDs.
 */
package app.core

import fm.here.ui.features.groups.settings.GroupSettingsViewModel
import fm.here.ui.features.groups.settings.profilesFor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class GroupSettingsProfilesFlatMapCollector(
    private val presenter: GroupSettingsViewModel,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<ImmutableList<DisplayUser>>,
        ids: Set<UserId>,
    ) {
        // Suspends until the looked-up flow completes.
        collector.emitAll(presenter.profiles.profilesFor(ids))
    }
}
