/*
 * Emits one load-state update carrying the snapshot's source load states. The states are copied
 * under the state holder's lock, and the emit runs after that lock is released.
 */
package app.core

import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PageEventFlowCollector(
    private val snapshot: PageFetcherSnapshot<Any, Any>,
) {
    suspend operator fun invoke(collector: FlowCollector<PageEvent<Any>>) {
        val holder = snapshot.stateHolder
        val loadStates = holder.lock.withLock {
            holder.state.sourceLoadStates.snapshot()
        }
        collector.emit(PageEvent.LoadStateUpdate(loadStates, null))
    }
}
