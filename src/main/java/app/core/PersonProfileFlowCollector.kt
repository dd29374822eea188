/*
 * Presents a flow of profile results as a flow of plain profiles; each collect subscribes upstream
 * through a new PersonProfileEmitter.
 */
package app.core

import app.core.UserProfile2 as UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonProfileFlowCollector(
    private val upstream: Flow<ResultWithError<UserProfile, *>>
) : Flow<UserProfile> {
    override suspend fun collect(collector: FlowCollector<UserProfile>) {
        upstream.collect(PersonProfileEmitter(collector))
    }
}
