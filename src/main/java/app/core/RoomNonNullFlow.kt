/*
 * Turns a ResultWithError flow into a waitlist-list flow by collecting the source through
 * RoomNonNullCollector, so null results are skipped.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomNonNullFlow(
    val source: Flow<ResultWithError<*, *>>
) : Flow<db9<WaitlistEntry>> {
    override suspend fun collect(collector: FlowCollector<db9<WaitlistEntry>>) =
        source.collect(RoomNonNullCollector(collector))
}
