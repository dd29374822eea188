package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The flow helper of the merged-statics class ViewPreloader (its other members, the view pool and the
 * remaining flow steps, stay in src/unbuilt): a StateFlow mapped to a StateFlow, whose value is the
 * transform of the source's current value and whose collectors get each distinct transformed value.
 */
object ViewPreloader {
    @JvmStatic
    fun <T, R> mapFlow(transform: (T) -> R, flow: StateFlow<T>): StateFlow<R> = MappedStateFlow(flow, transform)

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class MappedStateFlow<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
        override val value: R get() = transform(source.value)
        override val replayCache: List<R> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<R>): Nothing = coroutineScope {
            source.map(transform).distinctUntilChanged().stateIn(this).collect(collector)
        }
    }
}
