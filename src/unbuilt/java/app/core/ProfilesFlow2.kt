/*
 * Maps each emitted profiles result to an immutable copy of its user-to-profile map, emitting an
 * empty map when the result holds null.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfilesFlow2(
    private val source: ProfilesSource
): Flow<Map<UserId, UserProfile>> {
    override suspend fun collect(collector: FlowCollector<Map<UserId, UserProfile>>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val profiles = (value as ProfilesResult).result.get() as Map<UserId, UserProfile>?

                collector.emit(ImmutableMaps.copyOf(profiles.orEmpty()))
            }
        })
    }
}
