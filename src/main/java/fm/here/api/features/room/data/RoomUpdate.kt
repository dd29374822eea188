/*
 * Holds a serializable pair of updatable fields, a text title and an uploaded background media
 * item.
 */
package fm.here.api.features.room.data

import androidx.annotation.Keep
import app.core.UpdatableField
import app.core.UploadedMedia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to UpdatableField.empty(), and backgroundUrl is serialized under the name
 * "background".
 */
@Serializable
@Keep
data class RoomUpdate(
    val title: UpdatableField<String> = UpdatableField.empty(),
    @SerialName("background")
    val backgroundUrl: UpdatableField<UploadedMedia> = UpdatableField.empty()
)
