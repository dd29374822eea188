package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map

/**
 * The eviction coroutine of StateFlowCache.getOrCreateStateFlow: once [stateFlow] has had no subscriber for [timeoutMillis],
 * the entry leaves [map] and [parentJob] (the job both coroutines run under) is cancelled, so the next call builds a new flow.
 * The count starts at its first subscriber: a caller that holds the flow (a composition, before its effects collect) must
 * not be left with a cancelled one.
 */
class StateFlowCacheLambda(
    private val stateFlow: MutableStateFlow<*>,
    private val resultReference: Ref.ObjectRef<Job>,
    private val context: CoroutineContext,
    private val timeoutMillis: Long,
    private val map: LinkedHashMap<*, *>,
    private val key: Any?,
    private val parentJob: Job,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultReference.element = context[Job]
        stateFlow.subscriptionCount.map { it > 0 }.distinctUntilChanged().dropWhile { !it }.collectLatest { active ->
            if (!active) {
                delay(timeoutMillis)
                map.remove(key)
                parentJob.cancel()
            }
        }
    }
}
