package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every profile state to its firstAppVersion, and to null when no profile is loaded.
 */
class FirstAppVersionFlow(
    private val upstream: Flow<ResultWithError<Result3<UserProfile?, ProfileState?>>>
) : Flow<AppVersion?> {
    override suspend fun collect(collector: FlowCollector<AppVersion?>) =
        upstream.collect(ProfileMapCollector(collector))
}
