/*
 * Drives the email sign-in screen as a Compose presenter. present keeps the form fields,
 * accepted-name flag, loading flag, error and sign-in methods in retained state, and returns them
 * with a handler for AuthAction events. The sign-in, sign-up and link actions launch coroutines on
 * the composition scope, raise isLoading and clear the error first, then either navigate to
 * InitialScreen or record an error. onSignInResult in the companion is the shared ending for
 * password sign-in and signInWithEmail, so both leave isLoading set when navigation succeeds.
 */
package app.core

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.slack.circuit.retained.rememberRetained
import fm.here.android.R
import fm.here.ui.features.welcome.InitialScreen
import fm.here.ui.features.welcome.SignInWithEmailScreen
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.launch

/**
 * Presenter for the email sign-in screen. Field, step, error and loading values are kept in
 * retained state and returned in a fresh SignInState on every composition.
 */
internal class SignInWithEmailViewModel(
    val authRepository: AuthManager,
    private val environment: EnvironmentConfig,
    val navigator: Navigator,
    val screen: SignInWithEmailScreen,
    val preferences: StoredPreferences,
) : Presenter<SignInState> {

    /**
     * Runs on every composition and rebuilds the state from the current values each time, while
     * the handler lambda closes over the same retained holders.
     */
    @Composable
    override fun present(): SignInState {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        // rememberRetained keeps these values across recomposition and configuration changes.
        val emailFieldValue = rememberRetained { mutableStateOf(TextFieldValue()) }
        val passwordFieldValue = rememberRetained { mutableStateOf(TextFieldValue()) }
        val nameFieldValue = rememberRetained { mutableStateOf(TextFieldValue()) }
        val isNameAccepted = rememberRetained { mutableStateOf(false) }
        val isLoading = rememberRetained { mutableStateOf(false) }
        val error = rememberRetained { mutableStateOf<SignInState.SignInError?>(null) }
        val signInMethods = rememberRetained { mutableStateOf<ImmutableSet<SignInMethod>?>(null) }

        // Keyed on the presenter and the three holders it receives, so the same
        // SignInWithEmailSubmit is reused across recompositions unless one of those instances
        // changes.
        val onSignInWithEmailSubmit = remember(this, isLoading, emailFieldValue, error) {
            SignInWithEmailSubmit(this, isLoading, emailFieldValue, error)
        }
        // Keyed on Unit, so submit runs once when the presenter enters composition and not on
        // recomposition; it is cancelled if the presenter leaves composition.
        LaunchedEffect(Unit) { onSignInWithEmailSubmit.submit() }

        return SignInState(
            environment.displayName,
            emailFieldValue.value,
            passwordFieldValue.value,
            nameFieldValue.value,
            isNameAccepted.value,
            signInMethods.value,
            error.value,
            isLoading.value,
        ) { action ->
            when (action) {
                is AuthAction.SetEmail -> {
                    // Another address drops what was learnt about the last one.
                    if (action.value.text != emailFieldValue.value.text) {
                        // Only a change of text resets these; moving the cursor or selection
                        // within the same text keeps them.
                        signInMethods.value = null
                        isNameAccepted.value = false
                        error.value = null
                    }
                    emailFieldValue.value = action.value
                }
                is AuthAction.SetPassword -> passwordFieldValue.value = action.value
                is AuthAction.SetDisplayName -> nameFieldValue.value = action.value
                is AuthAction.AcceptDisplayName -> isNameAccepted.value = true
                is AuthAction.GetSignInMethods -> scope.launch {
                    // The launched coroutine's own scope is passed as the argument to the task's
                    // invoke.
                    SignInWithEmailTask(this@SignInWithEmailViewModel, isLoading, error, emailFieldValue, signInMethods)(this)
                }
                is AuthAction.SignIn -> scope.launch {
                    // Any earlier error is cleared before the request, so the screen shows only
                    // the outcome of this attempt.
                    isLoading.value = true
                    error.value = null
                    val result = authRepository.signInWithPassword(emailFieldValue.value.text, passwordFieldValue.value.text)
                    // On success isLoading stays true while navigating away; only a failure clears
                    // it.
                    onSignInResult(this@SignInWithEmailViewModel, isLoading, error, result.isSuccess)
                }
                is AuthAction.SignUp -> scope.launch {
                    isLoading.value = true
                    error.value = null
                    // Only the display name is trimmed; email and password are sent as typed.
                    val result = authRepository.registerWithEmail(
                        emailFieldValue.value.text, passwordFieldValue.value.text, nameFieldValue.value.text.trim(),
                    )
                    if (result.isSuccess) {
                        navigator.navigate(InitialScreen)
                    } else {
                        isLoading.value = false
                        error.value = SignInState.SignInError.FailedToSignUp.INSTANCE
                    }
                }
                is AuthAction.SendSignInLink -> scope.launch {
                    isLoading.value = true
                    error.value = null
                    // The address is stored before sending, so the link opened later signs in to it.
                    preferences.signInEmailLinkAddress.set(emailFieldValue.value.text)
                    val result = SendSignInLinkToEmail(authRepository, emailFieldValue.value.text)()
                    // Null when the request succeeded or failed with an exception that is not an
                    // AuthError.
                    val authError = result.exceptionOrNull() as? AuthError
                    // Unlike sign-in and sign-up, loading is cleared in both outcomes because this
                    // action never navigates.
                    isLoading.value = false
                    if (result.isSuccess) {
                        Toast.makeText(context, R.string.send_sign_in_link_success_toast, Toast.LENGTH_LONG).show()
                    } else {
                        // authError is null here when the failure was not an AuthError.
                        error.value = SignInState.SignInError.FailedWithException(authError)
                    }
                }
                is AuthAction.GoBack -> navigator.pop()
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Puts textFieldValue in the email field with the cursor after its last character (a
         * 5-character address gives TextRange(5)), then signs in with it and string; the error is
         * not cleared first.
         */
        suspend fun signInWithEmail(
            viewModel: SignInWithEmailViewModel,
            isLoading: MutableState<Boolean>,
            mutableState: MutableState<TextFieldValue>,
            error: MutableState<SignInState.SignInError?>,
            textFieldValue: String,
            string: String
        ) {
            isLoading.value = true
            mutableState.value = TextFieldValue(
                textFieldValue,
                TextRange(textFieldValue.length)
            )
            val result = viewModel.authRepository.signInWithEmail(textFieldValue, string)
            onSignInResult(viewModel, isLoading, error, result.isSuccess)
        }

        fun setBooleanState(type: MutableState<Boolean>, value: Boolean) {
            type.value = value
        }

        /**
         * Success navigates to InitialScreen and leaves isLoading untouched.
         */
        fun onSignInResult(
            viewModel: SignInWithEmailViewModel, // SignInWithEmailViewModel
            isLoading: MutableState<Boolean>,
            mutableState: MutableState<SignInState.SignInError?>,
            success: Boolean
        ) {
            if (success) {
                viewModel.navigator.navigate(InitialScreen)
            } else {
                setBooleanState(isLoading, false)
                mutableState.value = SignInState.SignInError.FailedToSignIn.INSTANCE
            }
        }
    }
}
