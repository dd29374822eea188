/*
 * Merges per-user profile flows into one flow. Whenever any source emits, it emits a map of
 * profiles keyed by user id together with a list of errors.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class CombinedFlow(private val flows: Array<Flow<ResultWithError<UserProfileSnapshot, LoginException.LoginError>>>) : Flow<ResultWithError<ImmutableBuilderMap<User.UserId, UserProfileSnapshot>, ImmutableBuilderList<LoginException.LoginError>>> {

    override suspend fun collect(collector: FlowCollector<ResultWithError<ImmutableBuilderMap<User.UserId, UserProfileSnapshot>, ImmutableBuilderList<LoginException.LoginError>>>) {
        combine(*flows) { tail ->
            val userProfiles = tail.mapNotNull { it.result.first }.let {
                if (it.isEmpty()) null
                else it.associateBy { e -> User.UserId(e.userId) }.toImmutableMap()
            }
            val errors = tail.mapNotNull { it.result.second }.let {
                if (it.isEmpty()) null
                else it.toImmutableList()
            }
            ResultWithError(userProfiles to errors)
        }.collect(collector)
    }
}
