package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Automatically try to sign in with email if the user has entered an email
 */
internal class SignInWithEmailSubmit(
    private val presenter: SignInWithEmailViewModel,
    private val emailValid: MutableState<Boolean>,
    private val emailState: MutableState<TextFieldValue>,
    private val passwordState: MutableState<SignInState.SignInError?>,
) {
    suspend fun submit() {
        // Without a link on the screen, the saved preference is neither read nor cleared.
        val link = presenter.screen.signInLink ?: return

        val holder = presenter.preferences.signInEmailLinkAddress
        holder.get()?.takeIf { it.isNotEmpty() }?.let {
            SignInWithEmailViewModel.signInWithEmail(
                presenter,
                emailValid,
                emailState,
                passwordState,
                it,
                link.value,
            )
            // Cleared only after an attempt with a stored value, so that value is used at most
            // once.
            presenter.preferences.signInEmailLinkAddress.set("")
        }
    }
}
