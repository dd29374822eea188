/*
 * Registers a SocketProducer for the path that sends through producerScope, then suspends until
 * the channel closes and removes that observer.
 */
package app.core

internal suspend fun socketObserveCoroutine(
    path: String,
    flow: SocketPayload,
    collector: Serializer<Any?>,
    socketManager: SocketManager,
    producerScope: TypedQueue
) {
    val producer = SocketProducer(
        caller = producerScope,
        path = path,
        payload = flow,
        emitter = producerScope::send,
        serializer = collector
    )
    socketManager.addObserver(path, producer)

    ChannelClosing.awaitClose(producerScope) {
        socketManager.removeObserver(path, producer)
    }
}
