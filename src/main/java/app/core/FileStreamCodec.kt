// Stands for merged library statics (FileStreamCodec, an invented name): only runCatching, which RoomStore calls.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FileStreamCodec {
    companion object {
        /** Invokes [block] and returns its flow, or a flow of one failed Result if it throws (Errors included). */
        @JvmStatic
        fun runCatching(block: () -> Flow<*>): Flow<*> =
            try {
                block()
            } catch (e: Throwable) {
                flowOf(Result.failure<Any?>(e))
            }
    }
}
