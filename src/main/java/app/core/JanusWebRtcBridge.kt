package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Joins the Janus signalling to the peer connections (JanusConnection's `scope`, SocketStateObserver's and
 * SocketEventCollector's `bridge`): the session, the renderers, the peer connections, the job of the signalling flows
 * and who hears the connection's state.
 */
class JanusWebRtcBridge(
    @JvmField val session: JanusSession,
    @JvmField val rendererRegistry: RendererRegistry,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    var signalingJob: Job? = null

    @JvmField
    var onStateChange: ((JanusConnection.ConnectionState) -> Unit)? = null

    lateinit var peerClient: PeerConnectionClient

    /** The call's data channels as PeerConnectionEventHandler records them. */
    val dataChannelClient = DataChannelClient(Dispatchers.IO)

    /** Each Janus event as SocketEventCollector routes it to the peer connections and the renderers. */
    @Suppress("UNCHECKED_CAST")
    fun observeSocketEvents(events: Flow<JanusEvent>): Job =
        events.onEach(SocketEventCollector(this, null) as suspend (JanusEvent) -> Unit).launchIn(scope)

    /** Each socket state as SocketStateObserver handles it: open creates the session (and after a reconnect the peers). */
    @Suppress("UNCHECKED_CAST")
    fun observeSocketStates(states: Flow<JanusSocketClient.SocketState>): Job =
        states.onEach(SocketStateObserver(this, null) as suspend (JanusSocketClient.SocketState) -> Unit).launchIn(scope)

    companion object {
        /** The bridge's log (socket closed, reconnecting). */
        fun getLogger(): Logs.Root = Logs.root

        /** A failed socket (SocketStateObserver) is handled as any other error. */
        @JvmStatic
        fun handleSocketFailure(bridge: JanusWebRtcBridge, reason: Throwable) = handleError(bridge, reason)

        /** An error from the socket or from Janus (SocketEventCollector): logged, then the session reconnects (ReconnectAfterError). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleError(bridge: JanusWebRtcBridge, error: Throwable) {
            getLogger().error("Janus error", error)
            bridge.scope.launch { (ReconnectAfterError(bridge, null) as suspend (Unit) -> Unit)(Unit) }
        }
    }
}
