/*
 * Reacts to the current Google sign-in status: a success is sent as a sign-in event, while a
 * failure or an unsupported configuration becomes a message shown in a banner.
 */
package fm.here.ui.features.welcome

import app.core.BannerState
import app.core.TimeoutHelpers
import kotlinx.coroutines.CoroutineScope

class WelcomeContentContinuation(private val state: GoogleSignInState, private val callbacks: WelcomeUiState, private val fallbackMessage: String, private val snackbarHost: BannerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val status = state.status) {
            FailedState -> fallbackMessage
            is ConfigNotSupportedState -> {
                "Sign in with Google not supported in ${status.displayName}.\nPlease use email sign in instead."
            }
            is SucceededState -> {
                // Returns early so a success never shows a banner; any other status yields null
                // and shows nothing.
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
