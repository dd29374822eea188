/*
 * Turns an upstream flow of results that may carry errors into a flow of bare profile maps. Each
 * upstream item whose result value is non-null is emitted, and items with a null value are
 * skipped.
 */
package app.core

import app.core.UserId as ElementKey
import app.core.UserProfile2 as UserProfile
import kotlinx.collections.immutable.ImmutableMap as gb9
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlow(
    private val upstream: Flow<ResultWithError<gb9<ElementKey, UserProfile>, *>>,
) : Flow<gb9<ElementKey, UserProfile>> {
    override suspend fun collect(collector: FlowCollector<gb9<ElementKey, UserProfile>>) {
        upstream.collect { result ->
            val value = result.result.value ?: return@collect
            collector.emit(value)
        }
    }
}
