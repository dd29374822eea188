/*
 * Passes on only strictly positive values from the upstream flow, so zero and negatives are
 * dropped.
 */
package fm.here.ui.features.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFilteredFlow(
    private val upstream: Flow<Int>,
) : Flow<Int> {
    private class ProfileFilteredCollector(
        private val action: FlowCollector<Int>,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (value > 0) action.emit(value)
        }
    }

    /**
     * The filter applies per collection: each collect call wraps the given collector and collects
     * upstream afresh.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ProfileFilteredCollector(collector))
    }
}
