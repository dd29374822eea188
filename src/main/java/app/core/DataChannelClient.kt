/*
 * Sends UTF-8 text over a WebRTC data channel on ioDispatcher and closes the channels it holds.
 * outboundDataChannel must be assigned before the first send. close unregisters and closes every
 * listed channel, then the outbound one if it was set.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import org.webrtc.DataChannel

class DataChannelClient(
    private val ioDispatcher: CoroutineDispatcher,
) : AutoCloseable {
    val channels = mutableListOf<DataChannel>()
    lateinit var outboundDataChannel: DataChannel
    val pendingMessages = Channel<String>()
    val observer = DataChannelObserver(this@DataChannelClient)
 
    suspend fun sendDataChannelMessage(message: String): Result<Boolean> = withContext(ioDispatcher) {
        val buffer = Charsets.UTF_8.encode(message)
        // Cancellation is passed on, except when it comes from a timeout.
        val result = try {
            // With binary set to false, the buffer is sent as text, and send's Boolean becomes the
            // success value.
            Result.success(outboundDataChannel.send(DataChannel.Buffer(buffer, false)))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Logs any captured failure and turns it into success(false), so a failed send shows up as
        // false rather than as an error.
        result.recoverCatching { error ->
            Logger.tag("DataChannelClient")
                .error("Failed to send message: ${error.message}")
            false
        }
    }
 
    override fun close() {
        channels.forEach {
            it.unregisterObserver()
            it.close()
        }
        // This guard is needed because reading an unassigned lateinit property throws.
        if (this::outboundDataChannel.isInitialized) {
            outboundDataChannel.close()
        }
    }
}
