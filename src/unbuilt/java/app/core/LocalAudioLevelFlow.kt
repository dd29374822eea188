/*
 * Each upstream emission, whatever its value, triggers a fresh microphone level read from the
 * media engine, and that level is emitted downstream.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalAudioLevelFlow(
    private val source: Flow<*>,
    private val streamController: StreamController,
): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val micLevel = streamController.media.mediaEngine.getMicLevel()

                collector.emit(micLevel)
            }
        })
    }
}
