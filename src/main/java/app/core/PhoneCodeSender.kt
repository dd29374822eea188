/*
 * Runs phone-number verification for a begin-auth request and drives the shared auth state through
 * it. When the code is sent, the state becomes CodeSent and observeCodeState is launched in the
 * given scope. The code callback suspends until codeState holds exactly six characters. The result
 * of verification then decides between an error and CodeVerified.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import fm.here.ui.features.settings.AddPhonePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PhoneCodeSender(
    private val presenter: AddPhonePresenter,
    private val request: PhoneAuthAction.BeginPhoneAuth,
    private val scope: CoroutineScope,
    private val state: MutableState<PhoneAuthState>,
    private val codeState: MutableState<String>,
) {
    suspend fun send() {
        val phoneNumber = request.phoneNumber
        val activity = request.activity
        when (presenter.authManager.verifyPhoneNumber(
            phoneNumber = phoneNumber,
            resendDelay = 30,
            onVerifyTriggered = { verificationId, triggerResend ->
                state.value = PhoneAuthState.PhoneStep.CodeSent(request.phoneNumber, verificationId, triggerResend, false)
                scope.launch { observeCodeState(state) }
            },
            onCodeRequested = {
                // Suspends until a complete six-digit code has been entered
                val codeFlow = snapshotFlow { codeState.value }
                codeFlow.first { it.length == 6 }
            },
            activity = activity,
        ).second) {
            // Only the second element of the returned pair is checked: null shows an error with a
            // null argument, and any other value marks the code as verified.
            null -> presenter.navigator.showError(null)
            else -> state.value = PhoneAuthState.PhoneStep.CodeVerified.INSTANCE
        }
    }
}
