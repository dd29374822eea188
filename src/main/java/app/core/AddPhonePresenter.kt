package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import com.google.firebase.auth.PhoneAuthProvider
import com.slack.circuit.retained.rememberRetained
import dev.gitlive.firebase.auth.AuthCredential
import fm.here.ui.features.welcome.InitialScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Presenter of the phone sign-in screen: signing in with a number and an SMS code ([isAddingPhone] false; the
 * settings' AddPhonePresenter adds a number). A sign-in ends at InitialScreen, which routes the user;
 * an added number goes back to the settings.
 */
class AddPhonePresenter(
    val isAddingPhone: Boolean,
    val authManager: AuthManager,
    val navigator: Navigator,
) : Presenter<PhoneVerificationViewModel> {

    @Composable
    override fun present(): PhoneVerificationViewModel {
        val scope = rememberCoroutineScope()
        val phoneNumber = rememberRetained { mutableStateOf("") }
        val code = rememberRetained { mutableStateOf("") }
        val step = rememberRetained { mutableStateOf<PhoneAuthState>(PhoneAuthState.NotStarted.INSTANCE) }
        val failed = rememberRetained { mutableStateOf(false) }

        return PhoneVerificationViewModel(isAddingPhone, phoneNumber.value, code.value, step.value, failed.value) { action ->
            when (action) {
                is PhoneAuthAction.SetPhoneNumber -> phoneNumber.value = action.value
                is PhoneAuthAction.BeginPhoneAuth -> {
                    failed.value = false
                    code.value = ""
                    step.value = PhoneAuthState.PhoneStep.Initiated(action.phoneNumber)
                    scope.launch { sendCode(action, scope, step, failed) }
                }
                is PhoneAuthAction.SetVerificationCode -> {
                    code.value = action.value
                    val sent = step.value as? PhoneAuthState.PhoneStep.CodeSent
                    // A complete six-digit code is checked at once.
                    if (sent != null && action.value.length == 6) {
                        failed.value = false
                        step.value = PhoneAuthState.PhoneStep.SigningIn(sent.phoneNumber, sent.verificationId, sent.triggerResend)
                        scope.launch { AddPhoneSubmitJob(this@AddPhonePresenter, sent, action, step, failed)() }
                    }
                }
                is PhoneAuthAction.ResendVerificationCode -> (step.value as? PhoneAuthState.PhoneStep.CodeSent)?.triggerResend?.compute()
                is PhoneAuthAction.GoBack -> navigator.pop()
                else -> Unit
            }
        }
    }

    /**
     * Sends the code for [request]: the step becomes CodeSent (with a resend that runs this again); a number verified at
     * once signs in; a number the service refuses leaves the screen where it was, with the error shown.
     */
    private suspend fun sendCode(
        request: PhoneAuthAction.BeginPhoneAuth,
        scope: CoroutineScope,
        state: MutableState<PhoneAuthState>,
        failed: MutableState<Boolean>,
    ) {
        val result = authManager.authService.verifyPhoneNumber(
            phone = request.phoneNumber,
            activity = request.activity,
            timeout = 30,
            onCodeSent = { verificationId ->
                state.value = PhoneAuthState.PhoneStep.CodeSent(request.phoneNumber, verificationId, { scope.launch { sendCode(request, scope, state, failed) } }, true)
            },
            onAutoVerify = { verificationSucceeded() },
        )
        if (result.isFailure) {
            AuthManager.log.e("Failed to verifyPhoneNumber: ${result.exceptionOrNull()?.message}")
            failed.value = true
            state.value = PhoneAuthState.NotStarted.INSTANCE
        }
    }

    /** Signs in with the SMS [code] of the verification [verificationId]. */
    suspend fun signInWithCode(verificationId: String, code: String): Result<Unit> =
        runCatching { authManager.authService.auth.signInWithCredential(AuthCredential(PhoneAuthProvider.getCredential(verificationId, code))); Unit }
            .mapError { it.toAuthError() }

    fun verificationSucceeded() {
        if (isAddingPhone) navigator.pop() else navigator.navigate(InitialScreen)
    }
}
