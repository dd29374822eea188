/*
 * Adapts a collector of plain profiles so it can receive wrapped results; a result without a
 * profile value produces no emission at all.
 */
package app.core

import app.core.UserProfile2 as UserProfile
import kotlinx.coroutines.flow.FlowCollector

class PersonProfileEmitter(
    private val downstream: FlowCollector<UserProfile>
) : FlowCollector<ResultWithError<UserProfile, *>> {
    // Forwards only results that carry a profile.
    override suspend fun emit(value: ResultWithError<UserProfile, *>) {
        value.result.value?.let { downstream.emit(it) }
    }
}
