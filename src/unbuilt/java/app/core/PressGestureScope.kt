/*
 * Reports whether isPressed is set once any holder of mutex releases it, and refresh turns a false
 * answer into a GestureCancellationException.
 */
package app.core

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlinx.coroutines.sync.Mutex

internal class PressGestureScopeImpl(
    density: ScreenDensity
) : ProfileDataSource, DensityConverter by density {
    val mutex = Mutex(false)

    var isPressed = false
    var isCancelled = false

    override suspend fun isVerified(): Boolean {
        if (!isPressed && !isCancelled) {
            // Locking and then unlocking suspends until the current holder unlocks; this is
            // skipped when either flag is already set.
            mutex.lock()
            mutex.unlock()
        }

        return isPressed
    }

    override suspend fun refresh() {
        isVerified()
            .takeIf { !it }
            ?.also { throw GestureCancellationException("The press gesture was canceled.") }
    }
}
