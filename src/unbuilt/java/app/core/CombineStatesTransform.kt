/*
 * Flattens an array of results, each holding a list of elements, into one persistent list in array
 * order, and emits that list.
 */
package app.core

import java.util.ArrayList

class CombineStatesTransform :
    suspend (SuspendAction<BuilderList<ElementKey>?>, Array<ResultWithError<BuilderList<ElementKey>, Any>?>) -> Unit {
    override suspend fun invoke(collector: SuspendAction<BuilderList<ElementKey>?>, states: Array<ResultWithError<BuilderList<ElementKey>, Any>?>) {
        val tempList = ArrayList<ElementKey?>()
        for (state in states) {
            // A result with a null value contributes EmptyList2 instead; a null slot makes the !!
            // throw.
            val result = state!!.result.value as BuilderList<ElementKey?>? ?: EmptyList2
            CollectionBuilders.addAll(result, tempList)
        }
        // The list is rebuilt from scratch on every call.
        val persistent = PersistentCollectionsKt.toPersistentList(tempList)
        collector.handle(persistent)
    }
}
