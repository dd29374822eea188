package app.core

import fm.here.api.features.room.data.RoomUpdate

/** The fields a room update sets, under their stored names (a field left unset is not in the map). */
fun RoomUpdate.toMap(): Map<String, Any?> = buildMap {
    (title as? UpdatableField.Update.Set)?.let { put("title", it.value) }
    (backgroundUrl as? UpdatableField.Update.Set)?.let { put("background", it.value.url) }
}
