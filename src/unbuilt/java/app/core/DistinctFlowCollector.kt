package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that filters out sequential emissions of [upstream] that have equivalent keys, using
 * [keySelector] to choose the key from the item and [areEquivalent] to compare keys.
 * The first item is always emitted.
 */
internal class DistinctFlowCollector<T>(
    val upstream: Flow<T>,
) :
    Flow<T> {
    val keySelector: (T) -> Any? = defaultKeySelector
    val areEquivalent: (Any?, Any?) -> Boolean = defaultAreEquivalent

    override suspend fun collect(collector: FlowCollector<T>) {
        // A private sentinel rather than null, so a null key on the first item still counts as new
        // and is emitted.
        var previousKey: Any? = EMPTY

        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === EMPTY || !areEquivalent(previousKey, key)) {
                // Updated only on emit, so each key is compared with the last emitted key.
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
