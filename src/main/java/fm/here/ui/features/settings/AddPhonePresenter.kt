package fm.here.ui.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.core.AuthManager
import app.core.Navigator
import app.core.PhoneAuthAction
import app.core.PhoneAuthState
import app.core.PhoneCodeSender
import app.core.PhoneVerificationViewModel
import app.core.Presenter
import app.core.ResultSupplier
import com.slack.circuit.retained.rememberRetained
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Presenter of the add-phone screen (settings): PhoneCodeSender sends the code to the typed number and links the number
 * once the six-digit code is typed; then the screen goes back to the settings.
 */
class AddPhonePresenter(
    val authManager: AuthManager,
    navigator: Navigator,
) : Presenter<PhoneVerificationViewModel> {
    private val step = mutableStateOf<PhoneAuthState>(PhoneAuthState.NotStarted.INSTANCE)
    private val failed = mutableStateOf(false)

    /** Sends a new code to the number of the last try (a refused code's resend). */
    private lateinit var resend: ResultSupplier<Unit>

    /** The screen's navigator; showError tells the number or its code was refused. */
    val navigator = PhoneNavigator(navigator)

    inner class PhoneNavigator(navigator: Navigator) : Navigator by navigator {
        /** A refused code keeps the code step with its error and the resend, as the sign-in's phone step does; a number
         *  refused before its code went out goes back to the number (it may be sent again). */
        fun showError(error: Any?) {
            failed.value = true
            val sent = step.value as? PhoneAuthState.PhoneStep.CodeSent
            step.value = if (sent != null) PhoneAuthState.PhoneStep.CodeSent(sent.phoneNumber, sent.verificationId, resend, true) else PhoneAuthState.NotStarted.INSTANCE
        }
    }

    private fun begin(action: PhoneAuthAction.BeginPhoneAuth, scope: CoroutineScope, code: MutableState<String>) {
        failed.value = false
        code.value = ""
        step.value = PhoneAuthState.PhoneStep.Initiated(action.phoneNumber)
        resend = ResultSupplier<Unit> { begin(action, scope, code) }
        scope.launch { PhoneCodeSender(this@AddPhonePresenter, action, scope, step, code).send() }
    }

    @Composable
    override fun present(): PhoneVerificationViewModel {
        val scope = rememberCoroutineScope()
        val phoneNumber = rememberRetained { mutableStateOf("") }
        val code = rememberRetained { mutableStateOf("") }
        LaunchedEffect(step.value) {
            if (step.value is PhoneAuthState.PhoneStep.CodeVerified) navigator.pop()
        }
        return PhoneVerificationViewModel(true, phoneNumber.value, code.value, step.value, failed.value) { action ->
            when (action) {
                is PhoneAuthAction.SetPhoneNumber -> phoneNumber.value = action.value
                is PhoneAuthAction.BeginPhoneAuth -> begin(action, scope, code)
                is PhoneAuthAction.SetVerificationCode -> code.value = action.value
                is PhoneAuthAction.ResendVerificationCode -> (step.value as? PhoneAuthState.PhoneStep.CodeSent)?.triggerResend?.compute()
                is PhoneAuthAction.GoBack -> navigator.pop()
                else -> Unit
            }
        }
    }
}
