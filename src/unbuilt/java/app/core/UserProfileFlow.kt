package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlow(
    private val upstream: Flow<ResultWithError<gb9<ElementKey, UserProfile>>>,
) : Flow<gb9<ElementKey, UserProfile>> {
    override suspend fun collect(collector: FlowCollector<gb9<ElementKey, UserProfile>>) {
        upstream.collect { result ->
            val value = result.outcome.result ?: return@collect
            collector.emit(value)
        }
    }
}
