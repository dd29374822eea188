package app.core

import androidx.compose.ui.graphics.Color

/**
 * A user as the screens show one (the lobby's current user, members, friends): id, names, avatar, colour, mood,
 * profile theme and online state. [name] is what a screen prints: the display name, else the username.
 * The decompiled callers name this type RoomSession in most files (RoomSessions.create, RoomSessionFactory.create,
 * UserProfileMapping.toRoomSession are DisplayUsers.fromProfile) where it stands for a user.
 */
data class DisplayUser(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val username: String?,
    @JvmField val avatar: ChatBackground?,
    val defaultColor: Color?,
    @JvmField val mood: Mood?,
    @JvmField val theme: Mood.Theme?,
    @JvmField val connectionState: ConnectionState,
) {
    @JvmField val name: String? = displayName ?: username
}

object DisplayUsers {
    /**
     * The user [profile] shows, online as [connectionState] says (null: not known). [mask] is the decompiled
     * default-argument mask the callers pass; the state given (or its absence) decides.
     */
    @JvmStatic
    @JvmOverloads
    fun fromProfile(profile: UserProfile2, connectionState: ConnectionState? = null, mask: Int = 0): DisplayUser =
        DisplayUser(
            id = profile.userId,
            displayName = profile.displayName,
            username = profile.username,
            avatar = profile.avatar,
            defaultColor = profile.defaultColor,
            mood = profile.mood,
            theme = profile.profileTheme,
            connectionState = connectionState ?: ConnectionState.Unknown,
        )
}
