/*
 * Decodes each incoming JSON string with the service's json instance and passes successfully
 * decoded messages to the wrapped collector; failures are logged and nothing is forwarded.
 */
package app.core

import timber.log.Timber
import app.core.SuspendHandler as SuspendAction

class DecodingCollector(
    private val collector: SuspendAction<DataChannelMessage?>,
    private val service: DataChannelService
) : SuspendAction<String?> {
    override suspend fun handle(value: String?) {
        val msg = runCatching {
            // A null value makes the !! throw inside runCatching, so it is logged and dropped like
            // malformed JSON.
            service.json.decodeFromString(DataChannelMessage.serializer(), value!!)
        }
        val error = msg.exceptionOrNull()
        if (error != null) {
            val loggerDsl = Timber.Forest
            loggerDsl.tag("DataChannelService")
            loggerDsl.e("Oops! " + error.message)
        }
        // Messages that fail to decode are dropped
        val decoded = msg.getOrNull()
        if (decoded != null) {
            collector.handle(decoded)
        }
    }
}
