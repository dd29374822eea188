// Stands for kotlinx.coroutines.withTimeoutOrNull (runs the block, gives up with null after the time).
package app.core

import kotlinx.coroutines.withTimeoutOrNull

object TimeoutHelpers {
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend () -> T): T? = withTimeoutOrNull(timeMillis) { block() }
}
