/*
 * Models the failures of room operations as one abstract Exception with three nested subclasses:
 * denied access, a missing room summary and an unexpected error. Each subclass carries the
 * affected userId; the first two build their message from it, while the unexpected case takes its
 * message from the caller.
 */
package fm.here.api.features.lobby.data

import app.core.RoomId
import app.core.UserId

/** Итоговое исключение работы с комнатами. */
abstract class LobbyException(
    message: String, cause: Throwable?,
) : Exception(message, cause) {
    val roomId: RoomId? = null

    /** Нет доступа для пользователя. */
    class NoPermissionException(
        val userId: UserId,
        cause: Throwable?,
    ) : LobbyException(
        message = "No permission for $userId.",
        cause = cause
    )

    /** Сводка комнаты не существует. */
    class DoesNotExistException(
        val userId: UserId,
    ) : LobbyException(
        message = "Room null summary does not exist for user $userId.",
        cause = null
    )

    /** Непредвиденная ошибка. */
    class UnexpectedException(
        val userId: UserId,
        message: String,
        cause: Throwable?,
    ) : LobbyException(
        message = message,
        cause = cause
    )
}
