package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one phone verification for a BeginPhoneAuth request: the code is sent by SMS and the step
 * becomes CodeSent (with a resend that runs this again); a number verified at once signs in.
 */
class PhoneCodeSender(
    private val presenter: AddPhonePresenter,
    private val request: PhoneAuthAction.BeginPhoneAuth,
    private val scope: CoroutineScope,
    private val state: MutableState<PhoneAuthState>,
    private val failed: MutableState<Boolean>,
) {
    suspend fun send() {
        val phoneNumber = request.phoneNumber
        val activity = request.activity
        val result = presenter.authManager.authService.verifyPhoneNumber(
            phone = phoneNumber,
            activity = activity,
            timeout = 30,
            onCodeSent = { verificationId ->
                state.value = PhoneAuthState.PhoneStep.CodeSent(phoneNumber, verificationId, ResendCode(), true)
            },
            onAutoVerify = { presenter.verificationSucceeded() },
        )
        // A number the service refuses leaves the screen where it was, with the error shown.
        if (result.isFailure) {
            AuthManager.log.e("Failed to verifyPhoneNumber: ${result.exceptionOrNull()?.message}")
            failed.value = true
            state.value = PhoneAuthState.NotStarted.INSTANCE
        }
    }

    private inner class ResendCode : ResultSupplier<Unit> {
        override fun compute() {
            scope.launch { send() }
        }
    }
}
