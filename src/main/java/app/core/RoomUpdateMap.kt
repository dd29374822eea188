package app.core

import fm.here.api.features.room.data.RoomUpdate

/** The fields a room update sets, under the names the room document is read by (RoomDto; a field left unset is not in the map). */
fun RoomUpdate.toMap(): Map<String, Any?> = buildMap {
    (title as? UpdatableField.Update.Set)?.let { put("name", it.value) }
    (backgroundUrl as? UpdatableField.Update.Set)?.let { put("backgroundUrl", it.value.url) }
}
