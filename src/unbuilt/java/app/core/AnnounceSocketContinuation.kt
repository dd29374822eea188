package app.core

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Each time the socket reports that it is connected, sends a joinRoom message.
 */
fun RoomPresenceWriter.announceSocket(selfId: String) {
    scope.launch {
        // Every Connected value re-sends joinRoom, so reconnects re-announce; collectLatest
        // abandons an unfinished send.
        logger.state.filter { it == ScopeProvider.ConnectionState.Connected }.collectLatest {
            logger.emit("joinRoom", RoomPresencePayload(selfId), RoomPresencePayload.serializer())
        }
    }
}
