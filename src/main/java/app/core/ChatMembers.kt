package app.core

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A chat's member as the chat screens show one (a chat's profiles by UserId, the new-chat list): the id, the
 * names, the avatar and the profile background, as the chat API sends its members.
 */
data class ChatMember(
    @JvmField val id: String,
    @JvmField val username: String?,
    @JvmField val displayName: String?,
    @JvmField val avatar: Background?,
    @JvmField val background: Background?,
)

fun UserSummary.toChatMember(): ChatMember = ChatMember(userId, username, displayName, avatar, backgroundPhoto)

/** The chat members ChatRepository has seen (each chat it loads brings its members), by id; a newer one replaces. */
class ChatMemberStore {
    private val state = MutableStateFlow<PersistentMap<UserId, ChatMember>>(persistentMapOf())
    val users: StateFlow<PersistentMap<UserId, ChatMember>> = state

    fun updateUsers(users: Map<UserId, ChatMember>) {
        state.update { it.putAll(users) }
    }
}
