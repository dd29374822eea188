package app.core

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The last known online state of each friend, written by FriendsRepository on every fetch. */
class FriendsCache {
    private val mutableStates = MutableStateFlow<PersistentMap<UserId, ConnectionState>>(persistentMapOf())
    val states: StateFlow<PersistentMap<UserId, ConnectionState>> = mutableStates

    fun update(states: Map<UserId, ConnectionState>) {
        mutableStates.value = mutableStates.value.putAll(states)
    }
}
