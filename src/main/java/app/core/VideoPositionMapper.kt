/*
 * For every tick it receives, emits the player's current position, read in milliseconds and
 * converted to a Duration.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class VideoPositionMapper(
    private val collector: FlowCollector<Duration>,
    private val player: VideoState,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(player.player.player.currentPosition.milliseconds)
    }
}
