/*
 * After group creation, checks the state's createFailed flag and, only when it is set, shows the
 * failure banner.
 */
package app.core

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

class PickVibePageContinuation(
    private val state: GroupCreationState,
    private val snackbarHost: BannerState,
) {
    suspend operator fun invoke() {
        if (state.createFailed) {
            // If the banner has not returned within five seconds it is cancelled, and invoke still
            // returns normally.
            withTimeoutOrNull(5.seconds) {
                PickVibeFailureContinuation(snackbarHost).invoke()
            }
        }
    }
}
