/*
 * Collects the flows through TypeHelper.runSuspending with a null-array factory; CombineTransform
 * turns each value array into one emitted result.
 */
package app.core

class CombineFlow(
    private val flows: Array<Flow<Any>>,
    private val transform: suspend (Any?, Any?, Any?) -> Any?
) : Flow<Any> {
    override suspend fun collect(collector: SuspendAction<Any?>) {
        val forward = CombineTransform(transform)
        val arrayFactory = NullArrayFactory
        TypeHelper.runSuspending(arrayFactory, forward, collector, flows)
    }
}
