/*
 * Maps an untyped upstream flow to a flow of user-profile maps: MappingCollector casts each value
 * to ResultWithError and forwards the map held in its result, in upstream order and without
 * buffering.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentHashMapOf

@Suppress("UNCHECKED_CAST")
class MappingFlow2(private val upstream: Flow<Any?>) : Flow<ImmutableMap<UserId, out UserProfile2>> {
    override suspend fun collect(collector: FlowCollector<ImmutableMap<UserId, out UserProfile2>>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(private val downstream: FlowCollector<ImmutableMap<UserId, out UserProfile2>>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val resultWithError = value as ResultWithError<*, *>
            var map = resultWithError.result.value as ImmutableMap<UserId, out UserProfile2>?
            if (map == null) {
                map = persistentHashMapOf()
            }
            downstream.emit(map)
        }
    }
}
