/*
 * Creates an all-null result array with one slot per flow for CombineStatesFlow.
 */
package app.core

class StateArrayFactory(
    private val flows: Array<Flow<ElementKey>>
) : Function0<Array<ResultWithError<BuilderList<ElementKey>, Any>?>> {
    override fun invoke(): Array<ResultWithError<BuilderList<ElementKey>, Any>?> = arrayOfNulls(flows.size)
}
