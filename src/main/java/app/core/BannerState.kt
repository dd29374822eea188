/*
 * Holds the banner the UI should show. show publishes a BannerDataImpl into Compose state and
 * suspends until its continuation is resumed with a BannerResult. The mutex queues concurrent
 * callers, so only one banner is held at a time.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BannerState {
    data class BannerDataImpl(
        override val message: String,
        val continuation: CancellableContinuation<BannerResult>
    ) : BannerData

    private val mutex = Mutex()

    val bannerState = mutableStateOf<BannerDataImpl?>(null)

    /** Shows one banner at a time and suspends until it is resolved. */
    suspend fun show(
        message: String
    ): BannerResult {
        mutex.withLock {
            try {
                return suspendCancellableCoroutine { continuation ->
                    bannerState.value =
                        BannerDataImpl(
                            message,
                            continuation
                        )
                }
            } finally {
                // Runs whether the continuation was resumed or cancelled, so a finished or
                // cancelled caller never leaves its banner in state before the next queued caller
                // takes the lock.
                bannerState.value = null
            }
        }
    }
}
