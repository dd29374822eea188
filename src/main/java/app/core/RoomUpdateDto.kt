package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of a room's settings update (PATCH room/{id}, LobbyService.update); a null field is left as it is. */
@Serializable
data class RoomUpdateDto(
    val name: String?,
    val description: String?,
    val topic: String?,
    val access: Access?,
    val color: ColorDto?,
    val imageUrl: String?,
    val layout: Layout?,
    val backgroundMode: BackgroundMode?,
    val backgroundScale: Float?,
    val styles: Map<StyleKeyDto, StyleDto>?,
    val capacity: Int?,
    val tags: List<String>?,
    val secondaryTags: List<String>?,
    val isPrivate: Boolean?,
    val isMuted: Boolean?,
    val welcomeMessage: String?,
    val isChatEnabled: Boolean?,
    val isQueueEnabled: Boolean?,
    val isRecordingEnabled: Boolean?,
    val theme: String?,
    val templateBoardId: String?,
    val icon: String?,
    val language: String?,
) {
    @Serializable
    enum class Access { @SerialName("group") GROUP, @SerialName("open") OPEN, @SerialName("waitlist") WAITLIST }

    @Serializable
    enum class Layout { @SerialName("fixed") FIXED, @SerialName("scrollable") SCROLLABLE }

    @Serializable
    enum class BackgroundMode { @SerialName("tiled") TILED, @SerialName("centered") CENTERED }
}

/** A colour as its ARGB int. */
@Serializable
@JvmInline
value class ColorDto(val argb: Int)

/** The key of a room style (the element it styles). */
@Serializable
@JvmInline
value class StyleKeyDto(val value: String)

@Serializable
data class StyleDto(val image: String?, val title: String?, val subtitle: String?, val link: String?)
