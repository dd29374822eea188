/*
 * Passes only Update events on to the wrapped collector and silently drops every other
 * MediaPlayerEvent, narrowing the stream's element type.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class MediaPlayerStateCollector(
    private val collector: FlowCollector<MediaPlayerEvent.Update>,
) : FlowCollector<MediaPlayerEvent> {
    override suspend fun emit(value: MediaPlayerEvent) {
        when (value) {
            is MediaPlayerEvent.Update -> collector.emit(value)
        }
    }
}
