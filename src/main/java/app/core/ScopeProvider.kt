package app.core

import kotlinx.coroutines.flow.StateFlow

/** The realtime socket connection as its users see it: whether it is connected now. */
interface ScopeProvider {
    val state: StateFlow<ConnectionState>

    enum class ConnectionState { Connected, Disconnected }
}
