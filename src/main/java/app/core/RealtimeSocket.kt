package app.core

import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in user's realtime socket (Socket.IO, the ScopeProvider the authed scope declares; ScopeProviderFactory in
 * the first commit): it connects to the API's host with the user's ID token and reconnects by itself; [state] says
 * whether it is connected now. Closed with the authed scope.
 */
class RealtimeSocket(private val config: AppConfig, private val tokens: TokenStore, scope: CoroutineScope) : ScopeProvider {
    override val state = MutableStateFlow(ScopeProvider.ConnectionState.Disconnected)

    @Volatile private var socket: Socket? = null
    @Volatile private var closed = false

    init {
        scope.launch {
            val options = IO.Options().apply { auth = mapOf("token" to tokens.current().orEmpty()) }
            val socket = IO.socket(config.baseUrl, options)
            socket.on(Socket.EVENT_CONNECT) { state.value = ScopeProvider.ConnectionState.Connected }
            socket.on(Socket.EVENT_DISCONNECT) { state.value = ScopeProvider.ConnectionState.Disconnected }
            synchronized(this@RealtimeSocket) {
                if (closed) return@launch
                this@RealtimeSocket.socket = socket
            }
            socket.connect()
        }
    }

    fun close() {
        synchronized(this) {
            closed = true
            socket?.close()
        }
        state.value = ScopeProvider.ConnectionState.Disconnected
    }
}
