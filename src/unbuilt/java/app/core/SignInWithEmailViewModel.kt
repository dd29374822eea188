package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.welcome.InitialScreen
import fm.here.ui.features.welcome.SignInWithEmailScreen

/**
 * Presenter for the email sign-in screen. Field, step, error and loading values are kept in
 * retained state and returned in a fresh ScanCodeState on every composition.
 */
class SignInWithEmailViewModel(
    private val authRepository: Analytics,
    private val signInUseCase: AuthManager,
    private val userSession: LobbyConfig,
    private val resources: ValueSource,
    private val navigator: Navigator,
    private val screen: SignInWithEmailScreen,
    private val preferences: StoredPreferences,
    private val settings: Settings,
) : Presenter<ScanCodeState> {

    @Composable
    override fun Content(): ScanCodeState {
        val scope = rememberCoroutineScope()
        val inputController = rememberInputController()

        // rememberRetained keeps these values across recomposition and configuration changes. Null
        // means the field has not been set yet.
        val emailFieldValue = rememberRetained { mutableStateOf<TextFieldValue?>(null) }
        val passwordFieldValue = rememberRetained { mutableStateOf<TextFieldValue?>(null) }
        val codeFieldValue = rememberRetained { mutableStateOf<TextFieldValue?>(null) }
        val isPasswordVisible = rememberRetained { mutableStateOf(false) }
        val isLoading = rememberRetained { mutableStateOf(false) }
        val error = rememberRetained { mutableStateOf<ScanCodeState.Error?>(null) }
        val signInStep = rememberRetained { mutableStateOf<SignInStep?>(null) }

        // Keyed on the same objects it captures, so the submit handler is rebuilt only when one of
        // them changes.
        val onSignInWithEmailSubmit = remember(
            this,
            isLoading,
            emailFieldValue,
            error,
        ) {
            SignInWithEmailSubmit(
                this,
                isLoading,
                emailFieldValue,
                error,
            )
        }
        // The Unit key starts this effect once when the screen enters composition. Recomposition
        // does not restart it.
        LaunchedEffect(Unit, onSignInWithEmailSubmit)

        return ScanCodeState(
            userSession.assets,
            emailFieldValue.value,
            passwordFieldValue.value,
            codeFieldValue.value,
            isPasswordVisible.value,
            signInStep.value,
            error.value,
            isLoading.value,
            SignInWithEmailSubmitAction(
                scope, emailFieldValue, passwordFieldValue, codeFieldValue, this,
                isLoading,
                error,
                signInStep,
                isPasswordVisible,
                inputController
            )
        )
    }

    companion object {
        suspend fun signInWithEmail(
            viewModel: SignInWithEmailViewModel, // SignInWithEmailViewModel
            isLoading: MutableState<Boolean>,
            mutableState: MutableState<TextFieldValue?>,
            error: MutableState<ScanCodeState.Error?>,
            textFieldValue: String,
            string: String
        ) {
            // Loading is turned on before the network call. On success it is never turned off,
            // because the screen navigates away.
            isLoading.value = true
            mutableState.value = TextFieldValue(
                textFieldValue,
                TextRange(textFieldValue.length)
            )
            val result = viewModel.signInUseCase.signInWithEmail(textFieldValue, string)
            result.value?.let {
                viewModel.authRepository.logEvent(Analytics.Event.EMAIL_LINK, false)
            }
            result.error?.let {
                viewModel.authRepository.logEventFailure(Analytics.Event.EMAIL_LINK, false, it.message())
            }
            // Success is judged only by a null error, so a result with neither a value nor an
            // error counts as success.
            onSignInResult(viewModel, isLoading, error, result.error == null)
        }

        fun setBooleanState(type: MutableState<Boolean>, value: Boolean) {
            type.value = value
        }

        fun onSignInResult(
            viewModel: SignInWithEmailViewModel, // SignInWithEmailViewModel
            isLoading: MutableState<Boolean>,
            mutableState: MutableState<ScanCodeState.Error?>,
            success: Boolean
        ) {
            if (success) {
                viewModel.navigator.navigate(InitialScreen)
            } else {
                // Clearing loading and setting the error together lets the user retry.
                setBooleanState(isLoading, false)
                mutableState.value = ScanCodeState.Error.FailedToSignIn
            }
        }
    }
}
