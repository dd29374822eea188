package app.core

/**
 * A user as the screens show one (lobby, room members, chats, friend lists): the profile's id, names and avatar with the
 * user's online state (null where no presence is known, and in the copies avatar stacks draw).
 * Callers name the same fields userId/a (id) and name/nickname (displayName).
 */
data class RoomSession(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val username: String?,
    @JvmField val avatar: ChatBackground?,
    @JvmField val connectionState: ConnectionState?,
)
