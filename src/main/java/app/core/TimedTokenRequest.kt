/*
 * Holds a token in tokenFlow, which starts at null, starts an AuthTokenObserver over this instance
 * when constructed, and offers a one-off forced ID-token refresh returned as a Result.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import dev.gitlive.firebase.auth.FirebaseAuth

/** AuthTokenProvider in its logs: keeps the signed-in user's current ID token in tokenFlow (null when signed out). */
class TimedTokenRequest(
    private val scope: CoroutineScope,
    immediateDispatcher: CoroutineDispatcher,
    val provider: FirebaseAuth,
) {
    val tokenFlow = MutableStateFlow<String?>(null)

    /**
     * tokenFlow is declared above this block, so it is already initialized when the observer,
     * which receives this, starts running. On the immediate dispatcher that can happen before the
     * constructor returns, and the observer lasts as long as scope.
     */
    init {
        scope.launch(immediateDispatcher) {
            AuthTokenObserver(this@TimedTokenRequest).observe()
        }
    }

    /**
     * Returns success(null) when no user is signed in and forces a token refresh otherwise.
     * TimeoutCancellationException is a CancellationException, so it must be caught first to come
     * back as a failure; any other cancellation is rethrown so the caller's cancellation still
     * propagates.
     */
    suspend fun awaitWithTimeout(): Result<String?> {
        return try {
            val user = provider.currentUser ?: return Result.success(null)
            Result.success(user.getIdToken(true))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
