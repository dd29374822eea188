/*
 * Mirrors the room exceptions but is keyed by a nullable feedId, so callers must handle a missing
 * id when reading it.
 */
package fm.here.api.features.room.data

/**
 * Message and cause pass unchanged to Exception.
 */
sealed class RoomFeedException(val feedId: String?, message: String, cause: Throwable?) :
    Exception(message, cause) {
    class DoesNotExistException(feedId: String?, message: String, cause: Throwable?) :
        RoomFeedException(feedId, message, cause)

    class NoPermissionException(feedId: String?, message: String, cause: Throwable?) :
        RoomFeedException(feedId, message, cause)

    class UnexpectedException(feedId: String?, message: String, cause: Throwable?) :
        RoomFeedException(feedId, message, cause)
}
