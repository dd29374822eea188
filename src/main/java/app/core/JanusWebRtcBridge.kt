package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Joins the Janus signalling to the peer connections (JanusConnection's `scope`, SocketStateObserver's and
 * SocketEventCollector's `bridge`): the session, the renderers, the job of the signalling flows and who hears
 * the connection's state.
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

    companion object {
        /** The bridge's log (socket closed, reconnecting). */
        fun getLogger(): Logs.Root = Logs.root
    }
}
