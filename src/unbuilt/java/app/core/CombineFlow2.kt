/*
 * Combines the given flows through combineInternal and, for each array of values it produces,
 * emits the result of transform applied to the first four entries.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombineFlow2<T1, T2, T3, T4, R>(
    private val flows: Array<Flow<Any?>>,
    private val transform: QuintFunction
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        combineInternal(
            flows = flows,
            arrayFactory = CombineArrayFactory,
            transform = CombineFlowTransform(transform),
            downstream = collector
        )
    }

    /**
     * [CombineFlowTransform] calls [transform] with the next array of values
     * unwrapped to its parameters and emits the result.
     */
    private class CombineFlowTransform<T>(
        private val transform: QuintFunction
    ) : TripleFunction {

        override suspend operator fun invoke(collector: FlowCollector<Any?>, args: Array<T>) {
            // Destructuring reads indices 0 to 3, so an array shorter than four throws
            // ArrayIndexOutOfBoundsException, and any entries past the fourth are ignored.
            val (arg0, arg1, arg2, arg3) = args
            collector.emit(transform(arg0, arg1, arg2, arg3))
        }
    }
}
