package fm.here.ui.features.welcome

import app.core.BannerState
import app.core.TimeoutHelpers

class WelcomeContentContinuation(private val state: GoogleSignInState, private val callbacks: WelcomeUiState, private val fallbackMessage: String, private val snackbarHost: BannerState) {
    suspend fun run() {
        // Only failures and unsupported configs yield a message. Success sends an event and
        // returns, so no snackbar is shown.
        when (val status = state.status) {
            is GoogleSignInStatus.FAILED -> fallbackMessage
            is GoogleSignInStatus.CONFIG_NOT_SUPPORTED -> {
                "Sign in with Google not supported in ${status.displayName}.\nPlease use email sign in instead."
            }
            is GoogleSignInStatus.SUCCEEDED -> {
                callbacks.send(WelcomeEvent.SignedInWithGoogleEvent(status.isLegacy))
                return
            }
            else -> null
        }?.let { message ->
            // Give up on showing the message after five seconds
            TimeoutHelpers.runWithTimeout(5000L) { snackbarHost.show(message) }
        }
    }
}
