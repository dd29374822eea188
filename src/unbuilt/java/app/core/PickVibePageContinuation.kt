package app.core

import kotlin.time.Duration.Companion.seconds

class PickVibePageContinuation(
    private val state: PickVibeState,
    private val snackbarHost: BannerState,
) {
    suspend operator fun invoke() {
        // fcd.d gets the failure banner only while a vibe is still pending.
        if (state.isVibePending) {
            fcd.d(5.seconds) {
                PickVibeFailureContinuation(snackbarHost).invoke()
            }
        }
    }
}
