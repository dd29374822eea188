/*
 * Defines one abstract exception with three subclasses, so callers can catch them all together or
 * branch by subclass.
 */
package fm.here.api.features.room.data

/**
 * activityId and userId are plain parameters, not properties, so only message and cause reach
 * Exception and are kept.
 */
abstract class SessionLogException(
    activityId: String,
    userId: String,
    message: String,
    cause: Throwable?
) : Exception(message, cause) {

    class NoPermissionException(
        activityId: String,
        userId: String,
        message: String,
        cause: Throwable?
    ) : SessionLogException(activityId, userId, message, cause)

    class DoesNotExistException(
        activityId: String,
        userId: String,
        message: String,
        cause: Throwable?
    ) : SessionLogException(activityId, userId, message, cause)

    class UnexpectedException(
        activityId: String,
        userId: String,
        message: String,
        cause: Throwable?
    ) : SessionLogException(activityId, userId, message, cause)

}
