package fm.here.api.features.room.data

import androidx.annotation.Keep
import core.UpdatableField
import core.UploadedMedia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RoomUpdate(
    val title: UpdatableField<String> = UpdatableField.default(),
    @SerialName("background")
    val backgroundUrl: UpdatableField<UploadedMedia> = UpdatableField.default()
)
