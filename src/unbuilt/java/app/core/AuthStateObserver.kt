/*
 * Merges token changes, a one-shot read of the current token and the auth service's events into
 * one stream, and turns it into current-user results with CurrentUserFlow; observe suspends for as
 * long as that stream runs.
 */
package app.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * Observes the current user and publishes it to the auth manager's user state.
 */
internal class AuthStateObserver(
    private val manager: AuthManager
) {
    suspend fun observe() {
        val service = manager.authService
        val tokenStore = service.tokenStore
        val sources = merge(
            TokenChangesFlow(tokenStore.changes()),
            flow {
                // Gives the pipeline a starting value from the stored token, independent of later
                // changes.
                emit(tokenStore.current())
            },
            service.events
        )
        CurrentUserFlow(sources)
            .catch { throwable ->
                emit(Result.failure(throwable))
            }
            .collect { result ->
                result.onSuccess { user ->
                    manager.userState.value = user?.let { currentUser ->
                        toAuthUser(currentUser)
                    }
                }
                // Failures are only logged, and userState keeps its last value. An upstream
                // exception caught above ends the flow, so observation stops after it.
                result.onFailure { throwable ->
                    AuthManager.logger.error(
                        "Failed to observe current user: ${throwable.message}"
                    )
                }
            }
    }
}
