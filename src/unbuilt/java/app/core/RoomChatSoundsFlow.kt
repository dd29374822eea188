/*
 * Maps each session result to that room's chat sounds, emitting an empty list when there is no
 * room.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomChatSoundsFlow(private val source: SessionResultStateFlow) : Flow<List<RoomChatSound>> {
    override suspend fun collect(collector: FlowCollector<List<RoomChatSound>>) {
        source.collect { result ->
            collector.emit(
                result.result.room?.sounds.orEmpty().mapNotNull { (k, v) ->
                    RoomChatSound(k.token, v.trigger, v.url ?: return@mapNotNull null)
                }
            )
        }
    }
}
