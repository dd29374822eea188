package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.DeserializationStrategy

/** The realtime socket connection as its users see it: whether it is connected now. */
interface ScopeProvider {
    val state: StateFlow<ConnectionState>

    /** The payloads of [event] from now on, each decoded with [strategy]; one that can't be decoded is skipped. */
    fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>): Flow<T>

    /** Sends the client's own [event] with the JSON object [payload] (e.g. "userTyping"); none is sent while not connected. */
    fun send(event: String, payload: String) {}

    enum class ConnectionState { Connected, Disconnected }
}
