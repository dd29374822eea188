/*
 * Collects the PagingData's event flow into a CollectorSink bound to the differ, suspending until
 * that flow completes.
 */
package app.core

import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer

class PagingDataCollector<T : Any>(
    private val receiver: PagingDataDiffer<T>,
    private val collector: PagingData<T>
) {
    suspend fun collectFrom() {
        val handler = collector.receiver

        collector.flow.collect(
            CollectorSink(
                receiver,
                collector
            )
        )
    }

}
