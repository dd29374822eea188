package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The Janus websocket's listener (JanusSession's `sessionStore`, the listener its socket is opened with): the socket's
 * state, and each text frame decoded as a [JanusServerMessage] in arrival order.
 */
class JanusSocketClient(private val json: Json) : WebSocketListener() {
    sealed interface SocketState {
        object Idle : SocketState
        object Open : SocketState
        object Closing : SocketState
        object Closed : SocketState
        class Failed(@JvmField val reason: Throwable) : SocketState
    }

    private val _state = MutableStateFlow<SocketState>(SocketState.Idle)
    val state: StateFlow<SocketState> = _state

    /** The server's messages in arrival order (RoomWebRtcPresenter reads them as `listener.answers`). */
    val answers = Channel<JanusServerMessage>(Channel.UNLIMITED)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        _state.value = SocketState.Open
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        answers.trySend(JanusServerMessage.decode(json, text))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        _state.value = SocketState.Closing
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        _state.value = SocketState.Closed
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        _state.value = SocketState.Failed(t)
    }
}

/**
 * The reply to the session's create (SocketStateObserver registers it): keeps the session id, then attaches the
 * publisher handle, whose reply joins the room under the member's camera stream id (as JanusSession.createSession
 * does for the screen handle).
 */
class SessionResponseHandler(private val session: JanusSession) : (JanusServerMessage) -> Unit {
    override fun invoke(response: JanusServerMessage) {
        check(response is JanusServerMessage.Success) { "Unexpected Server Response $response" }
        session.sessionId = response.data.handleId
        val attach = JanusRequest.Attach(session.sessionId)
        session.pendingRequests[TransactionId(attach.transactionId)] = JanusTransaction(attach.transactionId) { reply: JanusServerMessage ->
            check(reply is JanusServerMessage.Success) { "Unexpected Server Response $reply" }
            session.transactionCounter = reply.data.handleId
            val body = JanusRequest.JoinRoom.Body(session.roomId, StreamIdsKt.toStreamId(session.userId, false))
            session.send(JanusRequest.JoinRoom(body, session.sessionId, session.transactionCounter))
        }
        session.send(attach)
    }
}
