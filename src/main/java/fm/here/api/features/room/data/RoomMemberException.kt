/*
 * Sealed member failures keyed by two ids, a required roomId and a nullable memberId, so a when
 * over them needs no else branch.
 */
package fm.here.api.features.room.data

/**
 * Subtypes add no fields; they forward all four arguments here unchanged.
 */
sealed class RoomMemberException(
    val roomId: String,
    val memberId: String?,
    message: String,
    cause: Throwable?,
) : Exception(message, cause) {

    class DoesNotExistException(
        roomId: String,
        memberId: String?,
        message: String,
        cause: Throwable?,
    ) : RoomMemberException(roomId, memberId, message, cause)

    class NoPermissionException(
        roomId: String,
        memberId: String?,
        message: String,
        cause: Throwable?,
    ) : RoomMemberException(roomId, memberId, message, cause)

    class UnexpectedException(
        roomId: String,
        memberId: String?,
        message: String,
        cause: Throwable?,
    ) : RoomMemberException(roomId, memberId, message, cause)
}
