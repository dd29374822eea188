/*
 * Cold flow that, on each collect, collects the upstream media player events through a new
 * MediaPlayerStateCollector, so downstream receives only Update events.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaPlayerStateFlow(
    private val upstream: Flow<MediaPlayerEvent>,
) : Flow<MediaPlayerEvent.Update> {
    override suspend fun collect(collector: FlowCollector<MediaPlayerEvent.Update>) {
        upstream.collect(
            MediaPlayerStateCollector(collector),
        )
    }
}
