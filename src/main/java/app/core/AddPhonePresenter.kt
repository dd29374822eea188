package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.welcome.InitialScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter of the phone sign-in screen (the SignInWithPhonePresenter its task names): the number is signed in with
 * AuthManager.signInWithPhone, which waits for the SMS code ([prompt]); the typed code goes to it through
 * AddPhoneSubmitJob. A refused code ends that try (the code step shows the error and the resend link, which sends a
 * new code); a signed-in user goes to InitialScreen, which routes them. The settings' AddPhonePresenter adds a number.
 */
class AddPhonePresenter(
    val isAddingPhone: Boolean,
    val authManager: AuthManager,
    val navigator: Navigator,
) : Presenter<PhoneVerificationViewModel> {
    /** The sign-in waiting for its code; cleared once the screen is back at the number (SignInWithPhonePresenterTask). */
    val prompt = mutableStateOf<SignInPrompt?>(null)

    /** Where AddPhoneSubmitJob sends the typed code. */
    val authService = CodeReceiver()

    /** Where AddPhoneSubmitJob reports the signed-in user. */
    val store = SignInStore()

    private var signIn: Job? = null

    inner class CodeReceiver {
        /** Hands [code] to the sign-in waiting for [phoneNumber]'s code; its outcome is the sign-in's. */
        suspend fun sendVerificationCode(phoneNumber: String, code: String): Outcome<Unit> {
            val waiting = prompt.value ?: return AuthOutcome(null to AuthError.Unsupported("No code was sent to $phoneNumber"))
            waiting.code.complete(code)
            return waiting.outcome.await()
        }
    }

    inner class SignInStore {
        fun verificationSucceeded(user: Any?) = navigator.navigate(InitialScreen)
    }

    @Composable
    override fun present(): PhoneVerificationViewModel {
        val scope = rememberCoroutineScope()
        val phoneNumber = rememberRetained { mutableStateOf("") }
        val code = rememberRetained { mutableStateOf("") }
        val step = rememberRetained { mutableStateOf<PhoneAuthState>(PhoneAuthState.NotStarted.INSTANCE) }
        val failed = rememberRetained { mutableStateOf(false) }
        val current = step.value
        if (current is PhoneAuthState.NotStarted) {
            LaunchedEffect(current) {
                @Suppress("UNCHECKED_CAST")
                (SignInWithPhonePresenterTask(current, this@AddPhonePresenter, prompt, null) as suspend (CoroutineScope) -> Any?)(this)
            }
        }
        val sent = current as? PhoneAuthState.PhoneStep.CodeSent
        return PhoneVerificationViewModel(isAddingPhone, phoneNumber.value, code.value, current, failed.value || sent?.canResend == true) { action ->
            when (action) {
                is PhoneAuthAction.SetPhoneNumber -> phoneNumber.value = action.value
                is PhoneAuthAction.BeginPhoneAuth -> {
                    failed.value = false
                    start(action, scope, step, code, failed)
                }
                is PhoneAuthAction.SetVerificationCode -> {
                    code.value = action.value
                    val codeSent = step.value as? PhoneAuthState.PhoneStep.CodeSent
                    // A complete six-digit code is submitted at once.
                    if (codeSent != null && action.value.length == 6) {
                        step.value = PhoneAuthState.PhoneStep.SigningIn(codeSent.phoneNumber, codeSent.verificationId, codeSent.triggerResend)
                        scope.launch { AddPhoneSubmitJob(this@AddPhonePresenter, codeSent, action, step)() }
                    }
                }
                is PhoneAuthAction.ResendVerificationCode -> (step.value as? PhoneAuthState.PhoneStep.CodeSent)?.triggerResend?.compute()
                is PhoneAuthAction.GoBack -> navigator.pop()
                else -> Unit
            }
        }
    }

    /**
     * Sends a code to [request]'s number and signs in with it once it is typed (the resend starts this again); a number
     * refused before its code went out can be sent again.
     */
    private fun start(
        request: PhoneAuthAction.BeginPhoneAuth,
        scope: CoroutineScope,
        step: MutableState<PhoneAuthState>,
        code: MutableState<String>,
        failed: MutableState<Boolean>,
    ) {
        signIn?.cancel()
        code.value = ""
        step.value = PhoneAuthState.PhoneStep.Initiated(request.phoneNumber)
        signIn = scope.launch {
            val waiting = SignInPrompt()
            val resend = ResultSupplier<Unit> { start(request, scope, step, code, failed) }
            val outcome = authManager.signInWithPhone(
                request.phoneNumber, request.activity, 30,
                onCode = { id, _ ->
                    step.value = PhoneAuthState.PhoneStep.CodeSent(request.phoneNumber, id, resend, false)
                    prompt.value = waiting
                },
                awaitCode = { waiting.code.await() },
            )
            waiting.outcome.complete(outcome)
            when {
                outcome.error == null && step.value !is PhoneAuthState.PhoneStep.SigningIn -> store.verificationSucceeded(null)
                outcome.error != null && step.value is PhoneAuthState.PhoneStep.Initiated -> {
                    failed.value = true
                    step.value = PhoneAuthState.NotStarted.INSTANCE
                }
            }
        }
    }
}
