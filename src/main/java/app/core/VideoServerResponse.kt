package app.core

import kotlinx.serialization.Serializable

/** GET room/{id}/videoServer: the name of the media server that serves the room (RoomRepository makes it a VideoServer). */
@Serializable
class VideoServerResponse(val name: String)
