/*
 * Maps each waitlist list from the source to its size through RoomSizeMappedCollector, giving a
 * flow of counts.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomSizeFlow(
    val source: Flow<db9<WaitlistEntry>>
) : Flow<Int> {
    override suspend fun collect(
        collector: FlowCollector<Int>
    ) = source.collect(RoomSizeMappedCollector(collector))
}
