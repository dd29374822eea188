package fm.here.launcher

import app.core.CoroutineContextHolder
import app.core.CoroutineScopeHolder
import app.core.JanusEvent
import app.core.JanusProtocolInterceptor
import app.core.JanusSession
import app.core.JanusSocketClient
import app.core.JanusWebRtcBridge
import app.core.RendererRegistry
import app.core.SurfaceRendererRegistry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.webrtc.EglBase
import org.webrtc.VideoDecoderFactory

/**
 * Another account in the room's call (the launcher's `--join-call`): its own Janus session through the app's classes,
 * joined to [room] on the stand-in; prints what it hears of the others' feeds (who publishes which kinds, on or off).
 */
class CallMember(room: String, private val user: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private val json = Json { ignoreUnknownKeys = true }
    private val socket = JanusSocketClient(json)
    private val session = JanusSession(object : CoroutineContextHolder {
        override fun getCoroutineContext(): CoroutineContext = scope.coroutineContext
    }, OkHttpClient.Builder().addInterceptor(JanusProtocolInterceptor()).build(), socket, json, room, user, object : CoroutineScopeHolder {},
        object : VideoDecoderFactory {})

    init {
        scope.launch { socket.answers.receiveAsFlow().collect(session::handleJanusAnswer) }
        JanusWebRtcBridge(session, RendererRegistry(session, SurfaceRendererRegistry(EglBase.create(null, EglBase.CONFIG_RGBA)), scope), scope)
            .observeSocketStates(socket.state)
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            (session.messageChannel as Channel<JanusEvent>).receiveAsFlow().collect { event ->
                when (event) {
                    is JanusEvent.SubscribedFeedsUpdate -> println("  [call] $user hears feeds: ${event.feeds.map { it.streamId }}")
                    is JanusEvent.SubscriberJsep -> println("  [call] $user is offered: " + event.jsep.sdp.lines()
                        .filter { it.startsWith("m=") || it == "a=inactive" || it == "a=sendonly" }.joinToString(" ") { it.substringBefore(" 9 ") })
                    else -> Unit
                }
            }
        }
        session.webSocketRequest = Request.Builder().url(System.getProperty("local.janus.url")!!).build()
        session.webSocket = session.client.newWebSocket(session.webSocketRequest, socket)
    }
}
