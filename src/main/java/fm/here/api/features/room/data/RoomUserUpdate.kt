/*
 * Describes a partial update to a user's entry in a room, serialized with kotlinx.serialization
 * for the Firebase database library. Every field except state defaults to UpdatableField.empty(),
 * so callers set only the fields that change, while state must always be passed.
 */
package fm.here.api.features.room.data

import androidx.annotation.Keep
import app.core.JanusSessionId
import app.core.JanusSessionIdKSerializer
import app.core.RoomRole
import dev.gitlive.firebase.database.ServerValue
import app.core.UpdatableField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RoomUserUpdate(
    val color: UpdatableField<RoomColor> = UpdatableField.empty(),
    val isIdle: UpdatableField<Boolean> = UpdatableField.empty(),
    val janusSessionId: UpdatableField<@Serializable(with = JanusSessionIdKSerializer::class) JanusSessionId> = UpdatableField.empty(),
    val name: UpdatableField<String> = UpdatableField.empty(),
    val state: UpdatableField<String>,
    val appState: UpdatableField<String> = UpdatableField.empty(),
    val role: UpdatableField<RoomRole> = UpdatableField.empty(),
    @SerialName("camera") val isCameraOn: UpdatableField<Boolean> = UpdatableField.empty()
) {

    // Serialized, but not part of equals/hashCode/toString/copy
    val lastChanged: ServerValue = ServerValue.TIMESTAMP
    /**
     * Not a constructor parameter, so every instance, including copies, carries "Android" and
     * callers cannot change it.
     */
    val platform: String = "Android"

    companion object {
        const val ONLINE_STATE = "online"
    }

}
