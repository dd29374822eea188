/*
 * Wraps an upstream flow of reference-list maps so that collecting it yields, for each upstream
 * map, how many of its lists are non-empty.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveRoomCountFlow(private val upstream: Flow<ImmutableMap<String, ImmutableList<ChildReference>>>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ActiveRoomCountCollector(collector))
    }
}
