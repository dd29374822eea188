package app.core

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A chat member as the chat API sends one (its user summary) as the user model the screens show: the decompiled
 * chat and profile files call that model ChatMember (ChatMembers.fromUser = DisplayUsers.fromProfile).
 */
fun UserSummary.toChatMember(): DisplayUser = DisplayUser(
    id = userId,
    displayName = displayName,
    username = username,
    avatar = avatar?.let { ChatBackground(it.url, it.thumbnail) },
    defaultColor = null,
    mood = null,
    theme = null,
    connectionState = when (onlineStatus?.state) {
        ConnectionStateIn.State.Online -> ConnectionState.Online
        ConnectionStateIn.State.Offline -> ConnectionState.Offline
        else -> ConnectionState.Unknown
    },
)

/** The chat members ChatRepository has seen (each chat it loads brings its members), by id; a newer one replaces. */
class ChatMemberStore {
    private val state = MutableStateFlow<PersistentMap<UserId, DisplayUser>>(persistentMapOf())
    val users: StateFlow<PersistentMap<UserId, DisplayUser>> = state

    fun updateUsers(users: Map<UserId, DisplayUser>) {
        state.update { it.putAll(users) }
    }
}
