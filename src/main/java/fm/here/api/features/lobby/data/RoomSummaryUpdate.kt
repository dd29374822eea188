package fm.here.api.features.lobby.data

import androidx.annotation.Keep
import app.core.BanInfo
import app.core.RoomRole
import kotlinx.datetime.Instant as Timestamp
import app.core.TimestampValue
import app.core.UpdatableField
import app.core.UploadedMedia
import app.core.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Изменения комнаты для сохранения. */
@Serializable
@Keep
data class RoomSummaryUpdate(
    val title: UpdatableField<String?> = UpdatableField.empty(),
    val urlAlias: UpdatableField<String?> = UpdatableField.empty(),
    val createdAt: UpdatableField<Timestamp?> = UpdatableField.empty(),
    val role: UpdatableField<RoomRole?> = UpdatableField.empty(),
    val lastAccess: UpdatableField<Timestamp?> = UpdatableField.empty(),

    @SerialName("creator")
    val creatorId: UpdatableField<UserId?> = UpdatableField.empty(),

    val backgroundColor: UpdatableField<TimestampValue?> = UpdatableField.empty(),
    @SerialName("background")

    val backgroundUrl: UpdatableField<String?> = UpdatableField.empty(),
    @SerialName("templateImage")

    val templateImageUrl: UpdatableField<UploadedMedia?> = UpdatableField.empty(),
    val ban: UpdatableField<BanInfo?> = UpdatableField.empty(),
)
