/*
 * Signs in through the auth client with email and password. Success stores the user state on the
 * manager and logs it, while failure logs and turns the error into an auth error. Either result is
 * an Outcome wrapped in an OutcomeHolder.
 */
package app.core

class SignInCoroutine(
    private val authManager: AuthManager,
    private val email: String,
    private val password: String,
) {
    suspend fun run(): Any {
        val result = authManager.authClient.signInWithEmail(email, password)
        val error = result.exceptionOrNull()
        val outcome = if (error == null) {
            // exceptionOrNull returned null, so the result holds a value and this does not throw.
            val user = result.getOrThrow()
            authManager.__userState.value = user.toUserState()
            AuthManager.logger.info("Signed in with email/password.")
            Outcome(Unit, null)
        } else {
            // Errors that are already auth errors are passed on as they are.
            val authError = if (error is AuthError) {
                error
            } else {
                AuthManager.logger.error("Failed to sign in with email/password: ${error.message}")
                error.toAuthError()
            }
            Outcome(null, authError)
        }
        return OutcomeHolder(outcome)
    }
}
