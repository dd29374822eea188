/*
 * Describes changes to a room summary as a kotlinx.serialization data class, where each property
 * is wrapped in Update, defaults to Update.undefined() and has a nullable inner type.
 */
package fm.here.api.features.lobby.data

import shared.Argb
import shared.Ban
import shared.Instant
import shared.ResourceId
import shared.RoomRole
import shared.Update
import shared.Url

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys "creator", "background" and "templateImage" differ from their property names, so
 * renaming those properties leaves the serialized keys unchanged.
 */
@Serializable
@Keep
public data class UpdateRoomSummary(
    @SerialName("title") val title: Update<String?> = Update.undefined(),
    @SerialName("role") val role: Update<RoomRole?> = Update.undefined(),
    @SerialName("lastAccess") val lastAccess: Update<Instant?> = Update.undefined(),
    @SerialName("creator") val creatorId: Update<ResourceId?> = Update.undefined(),
    @SerialName("backgroundColor") val backgroundColor: Update<Argb?> = Update.undefined(),
    @SerialName("background") val backgroundUrl: Update<Url?> = Update.undefined(),
    @SerialName("templateImage") val templateImageUrl: Update<Url?> = Update.undefined(),
    @SerialName("ban") val ban: Update<Ban?> = Update.undefined()
)
