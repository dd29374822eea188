/*
 * Sends a password reset email to a fixed address through the auth service. The result is wrapped
 * as an Outcome, and both success and non-auth failures are logged.
 */
package app.core

class SendEmailPasswordResetCoroutine(
    private val authManager: AuthManager,
    private val email: String
) {
    suspend operator fun invoke(): OutcomeWrapper<Outcome<Unit>> {
        val result = authManager.authService.sendPasswordResetEmail(email)
        
        // Success gives a Unit value with no error, and failure gives a null value carrying the
        // error.
        val outcome = result.fold(
            onSuccess = {
                AuthManager.logger.info("Email password reset sent.")
                Outcome(Unit, null)
            },
            onFailure = { error ->
                val authError = if (error is AuthError) {
                    // An AuthError passes through unlogged, while any other error is logged and
                    // then mapped.
                    error
                } else {
                    AuthManager.logger.error("Failed to sendEmailPasswordReset: " + error.message)
                    ErrorMapper.mapError(error)
                }
                Outcome<Unit>(null, authError)
            }
        )
        return OutcomeWrapper(outcome)
    }
}
