/*
 * Sealed room failures that carry a required roomId, unlike the feed and profile variants, whose
 * id may be null.
 */
package fm.here.api.features.room.data

/**
 * Each of the three subtypes forwards message and cause unchanged to Exception.
 */
sealed class RoomException(
    val roomId: String,
    message: String,
    cause: Throwable?,
) : Exception(message, cause) {
    class DoesNotExistException(
        roomId: String,
        message: String,
        cause: Throwable?
    ) : RoomException(
        roomId,
        message,
        cause
    )

    class NoPermissionException(roomId: String, message: String, cause: Throwable?) :
        RoomException(roomId, message, cause)

    class UnexpectedException(roomId: String, message: String, cause: Throwable?) :
        RoomException(roomId, message, cause)
}
