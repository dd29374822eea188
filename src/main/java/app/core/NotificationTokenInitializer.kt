/*
 * Fetches the Firebase messaging token once, in a coroutine on the supplied scope that starts as
 * soon as the initializer is constructed, and stores it in the token holder. Failures, including
 * timeouts, are only logged and store nothing, while any other cancellation is rethrown so the
 * scope can stop normally.
 */
package app.core

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

public class NotificationTokenInitializer(
    private val scope: CoroutineScope,
    private val messaging: FirebaseMessaging,
    private val tokenHolder: NotificationTokenHolder,
) {
    init {
        scope.launch {
            // Timeouts count as failures; other cancellations propagate.
            val result: Result<String> = try {
                Result.success(messaging.token.await())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onFailure { error ->
                Timber.tag("NotificationInitializer").e("Failed to get token: ${error.message}")
            }.onSuccess { token ->
                Timber.tag("NotificationInitializer").i("Obtained token")
                tokenHolder.tokenRef.token().set(token)
            }
        }
    }

    public class NotificationMarker
}
