package app.core

import android.net.Uri

/** A membership (RoomSummary) as the lobby lists it (SharedRoom). */
object SharedRoomMapper {
    @JvmStatic
    fun toSharedRoom(summary: RoomSummary, ui: EnvironmentConfig.UiConfig): SharedRoom = SharedRoom(
        roomId = summary.roomId,
        title = summary.title,
        subtitle = summary.urlAlias,
        color = summary.backgroundColor?.argb,
        iconUrl = summary.background?.let { backgroundUrl(it, ui) },
        fallbackIconUrl = summary.templateImage,
        ownerId = summary.creator,
        groupId = summary.groupId,
        role = summary.role,
        lastActive = summary.lastAccess,
        isActive = false,
    )

    /** A numeric background is one of the site's stock images (websiteUrl/images/bg/N.jpg); any other is its own URL. */
    private fun backgroundUrl(background: String, ui: EnvironmentConfig.UiConfig): String =
        if (background.toIntOrNull() == null) background
        else Uri.parse(ui.websiteUrl).buildUpon().appendPath("images").appendPath("bg").appendPath("$background.jpg").build().toString()
}
