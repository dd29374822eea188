/*
 * Two sealed failure kinds for username checks.
 */
package fm.here.api.features.profile.data

sealed class ValidateUsernameException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause) {

    /**
     * Fixed message and no cause; the rejected name is kept in username.
     */
    class Invalid(val username: String?) : ValidateUsernameException("Invalid username.")

    class Unexpected(message: String? = null, cause: Throwable? = null) :
        ValidateUsernameException(message, cause)
}
