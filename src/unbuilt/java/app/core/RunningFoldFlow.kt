/*
 * Emits the seed value, then collects upstream through RunningFoldCollector, which shares an
 * accumulator that starts at that seed.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RunningFoldFlow(
    val value: Any?,
    val transform: suspend (Any?, Any?) -> Any?,
    val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val accumulator = Ref.ObjectRef<Any?>()
        accumulator.element = value
        // The seed is emitted before upstream is collected, so collectors receive it even if
        // upstream is empty.
        collector.emit(value)

        upstream.collect(
            RunningFoldCollector(
                accumulator = accumulator,
                transform = transform,
                downstream = collector
            )
        )
    }
}
