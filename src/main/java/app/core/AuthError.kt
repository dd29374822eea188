package app.core

/** A failed auth request, as AuthManager hands it to the screens; [errorMessage] is the text logged for it. */
sealed class AuthError(message: String) : Exception(message) {
    /** The request is not available in this build or environment. */
    class Unsupported(message: String) : AuthError(message)

    /** A known failure of the auth service, its message shortened by ErrorMapper. */
    class AuthErrorMessage(message: String) : AuthError(message)

    /** A failure whose message matched nothing ErrorMapper knows. */
    class UnknownAuthError(message: String) : AuthError(message)

    fun errorMessage(): String = message.orEmpty()
}
