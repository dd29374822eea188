/*
 * Turns each Unit tick from the upstream flow into the player's current position by collecting
 * upstream through a VideoPositionMapper.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

class VideoPositionFlow(
    private val upstream: Flow<Unit>,
    private val player: VideoState
) : Flow<Duration> {

    override suspend fun collect(collector: FlowCollector<Duration>) {
        upstream.collect(VideoPositionMapper(collector, player))
    }

}
