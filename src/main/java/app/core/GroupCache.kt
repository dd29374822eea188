package app.core

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** One cached group under its id. */
class CacheEntry(val key: GroupId, val value: GroupSummary2)

/**
 * The signed-in user's groups as GroupsRepository keeps them: null until the first load, then the groups in list order.
 * A group put again replaces its entry in place; a new one is added at the end.
 */
class GroupCache(val userId: String) {
    val state = MutableStateFlow<PersistentList<CacheEntry>?>(null)

    fun put(group: GroupSummary2) {
        val entry = CacheEntry(GroupId(group.id), group)
        state.update { entries ->
            val list = entries ?: persistentListOf()
            val index = list.indexOfFirst { it.key == entry.key }
            if (index >= 0) list.set(index, entry) else list.add(entry)
        }
    }

    fun remove(id: GroupId) {
        state.update { entries -> entries?.removeAll { it.key == id } }
    }

    /** The cached group [id], to change in place; null when it is not cached. */
    fun find(id: GroupId): Found? = state.value?.firstOrNull { it.key == id }?.let { Found(it.key) }

    inner class Found(private val id: GroupId) {
        /** Adds the room [token] to the group's rooms. */
        fun addRoom(token: String) {
            state.update { entries ->
                entries?.let { list ->
                    val index = list.indexOfFirst { it.key == id }
                    if (index < 0) list else list.set(index, CacheEntry(id, list[index].value.withRoom(RoomId(token))))
                }
            }
        }
    }
}

private fun GroupSummary2.withRoom(room: RoomId): GroupSummary2 = GroupSummary2(
    id, name, theme, background, createdAt, updatedAt, roomIds + room, memberIds, chatId, lastAccess, isNotificationsOn, role,
)
