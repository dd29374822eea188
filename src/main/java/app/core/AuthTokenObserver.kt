/*
 * Streams the auth provider's ID-token changes into the provider's token flow, mapping each user
 * to its ID token, or to null when there is no user. mapLatest cancels an unfinished token fetch
 * once a newer user value arrives.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class AuthTokenObserver(private val provider: TimedTokenRequest) {
    suspend fun observe() {
        provider.provider.idTokenChanged
            .mapLatest { user -> user?.getIdToken(false) }
            .retryWhen { exception, attempt ->
                Timber.tag("AuthTokenProvider")
                // Priority 6 (error) once retries have started, 5 (warning) on the first failure
                Timber.log(if (attempt > 0) 6 else 5, "Failed in idTokenChanged: ${exception.message}")
                delay(5000)
                // Returning true retries with no limit, so each failure logs and then resubscribes
                // after the five-second pause.
                true
            }
            .collect(provider.tokenFlow)
    }
}
