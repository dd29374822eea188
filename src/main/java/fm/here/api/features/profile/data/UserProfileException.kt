/*
 * Groups profile failures into three sealed subtypes, so a when over a caught UserProfileException
 * needs no else branch.
 */
package fm.here.api.features.profile.data

/**
 * userId may be null; message and cause go straight to Exception.
 */
sealed class UserProfileException(val userId: String?, message: String, cause: Throwable?) :
    Exception(message, cause) {
    class DoesNotExistException(userId: String?, message: String, cause: Throwable?) :
        UserProfileException(userId, message, cause)

    class NoPermissionException(userId: String?, message: String, cause: Throwable?) :
        UserProfileException(userId, message, cause)

    class UnexpectedException(userId: String?, message: String, cause: Throwable?) :
        UserProfileException(userId, message, cause)
}
