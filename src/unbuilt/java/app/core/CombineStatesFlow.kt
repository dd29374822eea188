/*
 * Collects the flows through TypeHelper.runSuspending, with one array slot per flow, and merges
 * each array with CombineStatesTransform.
 */
package app.core

class CombineStatesFlow(
    private val flows: Array<Flow<ElementKey>>
) : Flow<BuilderList<ElementKey>> {
    override suspend fun collect(collector: SuspendAction<BuilderList<ElementKey>?>) {
        val forward = CombineStatesTransform()
        val factory = StateArrayFactory(flows)
        TypeHelper.runSuspending(factory, forward, collector, flows)
    }
}
