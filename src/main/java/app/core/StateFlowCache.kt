@file:JvmName("StateFlowCache")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Returns one shared state flow per key. A repeat call with the same key returns the cached flow and never calls
 * flowProvider again. Readers see success(null) until the provided flow emits its first value. Both coroutines (the
 * collection and the eviction) run under a child of the scope's Job: once the flow has had no subscriber for 5000 ms
 * the entry leaves the map and that job is cancelled, so the next call builds a new flow.
 */
fun <K, V, E> LinkedHashMap<K, MutableStateFlow<ResultWithError<V, E>>>.getOrCreateStateFlow(
    coroutineScope: CoroutineScope,
    key: K,
    flowProvider: () -> Flow<ResultWithError<V, E>>,
): StateFlow<ResultWithError<V, E>> {
    get(key)?.let { return it }
    val stateFlow = MutableStateFlow(ResultWithError.success<V, E>(null))
    val job = Job(coroutineScope.coroutineContext[Job])
    val context = coroutineScope.coroutineContext + job
    coroutineScope.launch(context) {
        stateFlow.subscriptionCount.map { it > 0 }.distinctUntilChanged().collectLatest { active ->
            if (!active) {
                delay(5000L)
                remove(key)
                job.cancel()
            }
        }
    }
    coroutineScope.launch(context) { flowProvider().collect(stateFlow) }
    // The entry is stored only after both launches.
    put(key, stateFlow)
    return stateFlow
}
