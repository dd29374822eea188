package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.DeserializationStrategy

/** The realtime socket connection as its users see it: whether it is connected now. */
interface ScopeProvider {
    val state: StateFlow<ConnectionState>

    /** The payloads of [event] from now on, each decoded with [strategy]; one that can't be decoded is skipped. */
    fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>): Flow<T>

    /** Sends [event] with [payload] while connected (joinRoom/leaveRoom, userTyping); a socket that can't send drops it. */
    fun emit(event: String, payload: Map<String, Any?>) {}

    enum class ConnectionState { Connected, Disconnected }
}
