package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call collects absFlow again through a new FilterCollector.
 */
internal class FilteredFlow(private val absFlow: OnEachFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Passes only true values on to the collector.
        val filterCollector = FilterCollector(collector)
        absFlow.collect(filterCollector)
    }
}
