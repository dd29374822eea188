/*
 * Forwards each upstream emission downstream only while the room media player is playing, hidden
 * and not paused; all other emissions are dropped.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomMediaPlayerShowFlow(
    private val upstream: Flow<Unit>,
    private val playerState: RoomMediaPlayerState
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            RoomMediaPlayerFilterCollector(downstream = collector, playerState = playerState)
        )
    }

    internal class RoomMediaPlayerFilterCollector<T>(
        private val downstream: FlowCollector<T>,
        private val playerState: RoomMediaPlayerState
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // All three conditions are read again on every emission, so a state change applies to
            // the next value without collecting again.
            if (playerState.playerStatus.value == BoardItem.PlayerState.PLAYING &&
                playerState.isHidden.value &&
                !playerState.isPaused
            ) {
                downstream.emit(value)
            }
        }
    }
}
