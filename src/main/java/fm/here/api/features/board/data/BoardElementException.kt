package fm.here.api.features.board.data

import app.core.BoardElementId
import app.core.RoomId

/** Исключение работы с элементами доски. */
abstract class BoardElementException(
    val roomId: RoomId,
    message: String, cause: Throwable?
) : Exception(message, cause) {
    /** Нет доступа к элементу доски. */
    class NoPermissionException(
        roomId: RoomId,
        val elementId: BoardElementId?,
        cause: Throwable
    ) : BoardElementException(
        roomId = roomId,
        message = "No permission for $roomId/$elementId.",
        cause = cause
    )

    /** Элемент доски не существует. */
    class DoesNotExistException(
        roomId: RoomId,
        val elementId: BoardElementId?
    ) : BoardElementException(
        roomId = roomId,
        message = "$roomId/$elementId does not exist.",
        cause = null
    )

    /** Непредвиденная ошибка. */
    class UnexpectedException(
        roomId: RoomId,
        val elementId: BoardElementId?,
        message: String,
        cause: Throwable?
    ) : BoardElementException(
        roomId = roomId,
        message = message,
        cause = cause
    )
}
