package fm.here.ui.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.core.AuthManager
import app.core.Navigator
import app.core.PhoneAuthAction
import app.core.PhoneAuthState
import app.core.PhoneCodeSender
import app.core.PhoneVerificationViewModel
import app.core.Presenter
import com.slack.circuit.retained.rememberRetained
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

    /** The screen's navigator; showError tells the number or its code was refused (the number may be sent again). */
    val navigator = PhoneNavigator(navigator)

    inner class PhoneNavigator(navigator: Navigator) : Navigator by navigator {
        fun showError(error: Any?) {
            failed.value = true
            step.value = PhoneAuthState.NotStarted.INSTANCE
        }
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
                is PhoneAuthAction.BeginPhoneAuth -> {
                    failed.value = false
                    code.value = ""
                    step.value = PhoneAuthState.PhoneStep.Initiated(action.phoneNumber)
                    scope.launch { PhoneCodeSender(this@AddPhonePresenter, action, scope, step, code).send() }
                }
                is PhoneAuthAction.SetVerificationCode -> code.value = action.value
                is PhoneAuthAction.ResendVerificationCode -> (step.value as? PhoneAuthState.PhoneStep.CodeSent)?.triggerResend?.compute()
                is PhoneAuthAction.GoBack -> navigator.pop()
                else -> Unit
            }
        }
    }
}
