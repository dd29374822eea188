package app.core

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * The signed-in user's realtime socket (Socket.IO, the ScopeProvider the authed scope declares; ScopeProviderFactory in
 * the first commit): it connects to the API's host with the user's ID token and reconnects by itself; [state] says
 * whether it is connected now. An event's JSON payloads are decoded for its subscribers and acknowledged by
 * FlowEmitterListener. Closed with the authed scope.
 */
class RealtimeSocket(private val config: AppConfig, private val tokens: TokenStore, scope: CoroutineScope) : ScopeProvider {
    override val state = MutableStateFlow(ScopeProvider.ConnectionState.Disconnected)

    private val socket = MutableStateFlow<Socket?>(null)
    @Volatile private var closed = false
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    init {
        scope.launch {
            val options = IO.Options().apply { auth = mapOf("token" to tokens.current().orEmpty()) }
            // The API's host; its path is no Socket.IO namespace (the main one, "/", is used).
            val api = URI(config.baseUrl)
            val created = IO.socket(URI(api.scheme, null, api.host, api.port, null, null, null), options)
            created.on(Socket.EVENT_CONNECT) { state.value = ScopeProvider.ConnectionState.Connected }
            created.on(Socket.EVENT_DISCONNECT) { state.value = ScopeProvider.ConnectionState.Disconnected }
            synchronized(this@RealtimeSocket) {
                if (closed) return@launch
                socket.value = created
            }
            created.connect()
        }
    }

    override fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>): Flow<T> = callbackFlow {
        val listener = FlowEmitterListener(this, event, json, { send(it) }, strategy)
        val connected = socket.filterNotNull().first()
        connected.on(event, listener)
        awaitClose { connected.off(event, listener) }
    }

    override fun emit(event: String, payload: Map<String, Any?>) {
        socket.value?.emit(event, JSONObject(payload))
    }

    fun close() {
        synchronized(this) {
            closed = true
            socket.value?.close()
        }
        state.value = ScopeProvider.ConnectionState.Disconnected
    }
}
