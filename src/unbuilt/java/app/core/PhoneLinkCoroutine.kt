/*
 * Links a phone number through the auth service and wraps the result in an Outcome held by an
 * OutcomeHolder.
 */
package app.core

suspend fun phoneLinkCoroutine(
    authManager: AuthManager,
    phoneNumber: String,
    verificationCode: String
): OutcomeHolder<Outcome<Unit, Any>> {
    val result = authManager.authService.linkPhone(phoneNumber, verificationCode)
    val error = result.exceptionOrNull()
    val outcome: Outcome<Unit, Any> = if (error == null) {
        val user = result.getOrThrow()
        // On success the user state is updated from the returned user before the Unit outcome is
        // logged and returned.
        authManager.userState.setValue(UserStates.from(user))
        AuthManager.Logging2.getLogger().info("Linked phone number.")
        Outcomes.of(Unit, "result", Unit, null)
    } else {
        // Errors that are not already auth errors are logged and mapped
        val failure: Any = if (error !is AuthError) {
            AuthManager.Logging2.getLogger().error("Failed to linkPhone: ${error.message}")
            ErrorMapper.mapError(error)
        } else {
            error
        }
        // A failure yields an Outcome with no value.
        Outcome(null, failure)
    }
    return OutcomeHolder(outcome)
}
