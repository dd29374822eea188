package fm.here.core.features.lobby

import androidx.compose.ui.graphics.Color

/**
 * A room's settings as its owner changes them (LobbyRepository.update, which sends them as RoomUpdateDto); UNSET and null
 * leave a setting as it is. Not app.core.RoomUpdate (the details copied into a membership).
 */
data class RoomUpdate(
    val name: String? = null,
    val description: String? = null,
    val topic: String? = null,
    val access: Access = Access.UNSET,
    val color: Color? = null,
    val imageUrl: String? = null,
    val layout: Layout = Layout.UNSET,
    val backgroundMode: BackgroundMode = BackgroundMode.UNSET,
    val backgroundScale: BackgroundScale? = null,
    val styles: Map<StyleKey, Style>? = null,
    val capacity: Int? = null,
    val tag: String? = null,
    val secondaryTag: String? = null,
    val isPrivate: Boolean? = null,
    val isMuted: Boolean? = null,
    val welcomeMessage: String? = null,
    val isChatEnabled: Boolean? = null,
    val isQueueEnabled: Boolean? = null,
    val isRecordingEnabled: Boolean? = null,
    val theme: String? = null,
    val icon: String? = null,
    val language: String? = null,
) {
    enum class Access { GROUP, OPEN, WAITLIST, UNSET }

    enum class Layout { FIXED, SCROLLABLE, UNSET }

    enum class BackgroundMode { TILED, CENTERED, UNSET }

    @JvmInline
    value class BackgroundScale(val value: Float)

    @JvmInline
    value class StyleKey(val value: String)

    data class Style(val image: String?, val title: String?, val subtitle: String?, val link: String?)
}
