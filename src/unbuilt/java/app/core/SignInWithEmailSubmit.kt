package app.core

/**
 * Automatically try to sign in with email if the user has entered an email
 */
class SignInWithEmailSubmit(
    private val presenter: SignInWithEmailViewModel,
    private val emailValid: MutableValue<Boolean>,
    private val emailState: MutableValue<TextFieldValue>,
    private val passwordState: MutableValue<SignInState.SignInError>,
) {
    suspend fun submit() {
        // Without an email on the screen, the saved preference is neither read nor cleared.
        if (presenter.screen.email == null) {
            return
        }

        val holder = presenter.preferences.savedEmailPreference()
        holder.read()?.let {
            presenter.signInWithEmail(
                emailValid = emailValid,
                emailState = emailState,
                passwordState = passwordState,
                email = it,
                password = presenter.screen.email
            )
            // Cleared only after an attempt with a stored value, so that value is used at most
            // once.
            presenter.preferences.savedEmailPreference().set(null)
        }
    }
}
