package app.core

import fm.here.api.features.profile.data.ValidateUsernameException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/** The username states still to be checked (typed or suggested), out of all the states the field takes. */
class RepositoryInputFlow(private val states: Flow<UsernameState>) : Flow<UsernameState> {
    override suspend fun collect(collector: FlowCollector<UsernameState>) =
        states.filter { it is UsernameState.Idle || it is UsernameState.Generated }.collect(collector)
}

/** Of [states], those with a username to check (an empty field is not checked). */
class RepositoryFilteredFlow(private val states: Flow<UsernameState>) : Flow<UsernameState> {
    override suspend fun collect(collector: FlowCollector<UsernameState>) =
        states.filter { it.value.isNotBlank() }.collect(collector)
}

/** Each username of [states] checked by the server: Checking, then Valid or Invalid with the server's reason. */
class RepositoryUpdateFlow(
    private val states: Flow<UsernameState>,
    private val repository: UserProfileRepository,
) : Flow<UsernameState> {
    override suspend fun collect(collector: FlowCollector<UsernameState>) = states.collect { state ->
        flow {
            emit(UsernameState.Checking(state.value))
            val error = repository.validateUsername(state.value).exceptionOrNull()
            emit(
                if (error == null) UsernameState.Valid(state.value)
                else UsernameState.Invalid(state.value, (error as? ValidateUsernameException.Invalid)?.username),
            )
        }.collect(collector)
    }
}
