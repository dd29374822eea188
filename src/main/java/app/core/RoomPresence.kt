package app.core

import fm.here.api.features.room.data.RoomColor
import fm.here.api.features.room.data.RoomUser

/**
 * A user's presence in a room, read from their entry under status/{roomId}/{userId} of the Realtime Database (RoomUser):
 * their colour there, their media session (presenceId), name, state ("online") and when it last changed.
 */
data class RoomPresence(
    @JvmField val id: String,
    @JvmField val color: RoomColor,
    @JvmField val presenceId: JanusSessionId?,
    @JvmField val name: String?,
    @JvmField val state: String?,
    @JvmField val isIdle: Boolean,
    @JvmField val lastChanged: Long?,
)

/** An entry without a colour reads as Unknown, one without isIdle as not idle. */
fun RoomUser.toRoomPresence() = RoomPresence(id, color ?: RoomColor.Unknown, janusSessionId, name, state, isIdle ?: false, lastChanged)

/** Each presence list from upstream as the app's presences. */
class RoomPresenceFlow1(private val upstream: RoomPresenceFlow3) : kotlinx.coroutines.flow.Flow<List<RoomPresence>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<RoomPresence>>) {
        upstream.collect { users -> collector.emit(users.map { it.toRoomPresence() }) }
    }
}

/** A room's presence entries as RoomPresenceWriter reads them (RoomStore's per-room source). */
class RoomPresenceSupplier(private val writer: RoomPresenceWriter, private val roomId: String) :
    () -> kotlinx.coroutines.flow.Flow<Result<List<Result<RoomUser>>>> {
    override fun invoke() = writer.observeDatabase(roomId)
}

/** A failure reading a room, as the room's error: missing room, no permission, or unexpected (for this user, if known). */
fun createRoomError(roomId: String, userId: String?, error: Throwable): RoomError =
    when (fm.here.api.features.room.data.RoomExceptionMapperKt.toRoomException(roomId, error)) {
        is fm.here.api.features.room.data.RoomException.DoesNotExistException -> RoomError.RoomMissing(roomId)
        is fm.here.api.features.room.data.RoomException.NoPermissionException -> RoomError.PermissionDenied(roomId)
        else -> RoomError.UnexpectedError(roomId, userId)
    }
