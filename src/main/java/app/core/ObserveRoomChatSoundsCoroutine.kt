/*
 * Flow that, when collected, calls the repository's default chat sounds endpoint once, emits that
 * single result and completes.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRoomChatSoundsCoroutine(
    private val repository: RoomRepository,
) : Flow<Result<*>> {

    override suspend fun collect(collector: FlowCollector<Result<*>>) {
        collector.emit(repository.api.getDefaultChatSounds())
    }

}
