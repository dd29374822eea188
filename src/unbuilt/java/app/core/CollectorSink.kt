/*
 * Forwards each page event to PageEventProcessor together with the differ and the PagingData. It
 * switches to the differ's main dispatcher first, so processing runs there.
 */
package app.core

import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CollectorSink<T : Any>(
    private val receiver: PagingDataDiffer<T>,
    private val collector: PagingData<T>
) : FlowCollector<PageEvent<T>> {

    override suspend fun emit(value: PageEvent<T>) {
        withContext(receiver.mainDispatcher) {
            PageEventProcessor(value, receiver, collector)(this)
        }
    }
}
