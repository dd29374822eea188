/*
 * Watches the auth manager's user and loading state and, once both conditions hold, starts a loop
 * that reloads the user every five seconds. watch derives a flag from the user flow and combines
 * it with the loading flow. It then waits on the combined value in the token store's scope and
 * passes the result to UserReloadLoop.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine

class AuthStateWatcher(
    private val authManager: AuthManager
) {

    object ReloadNeededPredicate : (SearchQuery?) -> Boolean {
        override fun invoke(user: SearchQuery?): Boolean {
            // True only for a non-null user whose isEmailVerified is false.
            return user?.isEmailVerified == false
        }
    }

    class UserReloadLoop(
        private val authManager: AuthManager
    ) : suspend (Boolean) -> Unit {
        override suspend fun invoke(isLoggedIn: Boolean) {
            if (!isLoggedIn) {
                return
            }

            // Small initial delay before first reload
            delay(5_000)

            // Each pass logs a reload failure and carries on. delay suspends cancellably, so the
            // loop runs until its coroutine is cancelled.
            while (true) {
                AuthManager.LOG.debug("Reloading user..")

                authManager.authService
                    .reloadUser()
                    .onFailure { e ->
                        AuthManager.LOG.error("Failed to reloadUser: ${e.message}")
                    }

                if (!isLoggedIn) {
                    return
                }

                delay(5_000)
            }
        }
    }

    suspend fun watch() {
        val needReload =
            mapFlow(
                predicate = ReloadNeededPredicate,
                flow = authManager.userState
            )

        val hasLoaded = authManager.loading

        val flows = listOf(needReload, hasLoaded)

        // The combiner computes, from the flows' current values, the same AND that combine emits
        // on each change, so both flags must be true.
        val shouldStartReload =
            awaitPredicate(
                predicate = CombinedFlow(
                    combiner = {
                        val values = flows.map { it.value }.toTypedArray()
                        values[0] && values[1]
                    },
                    combined = combine(flows) { values ->
                        values[0] && values[1]
                    }
                ),
                flow = authManager.tokenStore.scope
            )

        collectWith(
            flow = shouldStartReload,
            action = UserReloadLoop(
                authManager = authManager
            )
        )
    }
}
