/*
 * Groups failures of room element operations under one abstract base that always carries the room
 * id. Each of the three subclasses adds an optional element id.
 */
package fm.here.api.features.room.data

import app.core.ElementId
import app.core.RoomId

abstract class RoomElementException(
    val roomId: RoomId,
    message: String,
    cause: Throwable?
) : Exception(message, cause) {

    class UnexpectedException(
        roomId: RoomId,
        val elementId: ElementId?,
        message: String,
        cause: Throwable?
    ) : RoomElementException(roomId, message, cause)

    class NoPermissionException(
        roomId: RoomId,
        val elementId: ElementId?,
        cause: Throwable
    ) : RoomElementException(roomId, "No permission for $roomId/$elementId.", cause)

    /**
     * Has no cause, and its message prints null when elementId is null.
     */
    class DoesNotExistException(
        roomId: RoomId,
        val elementId: ElementId?,
    ) : RoomElementException(roomId, "$roomId/$elementId does not exist.", null)
}
