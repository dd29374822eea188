/*
 * Bridges incoming socket event arguments to a typed suspend callback. The listener method gets
 * raw arguments and hands them to one coroutine in coroutineScope, which walks them in order.
 * JSONObject items are converted, decoded with strategy and passed to callback. Ack items are
 * answered with a status object, and anything else is reported as unknown. Failures are caught per
 * item, so later arguments still run.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import io.socket.client.Ack
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import org.json.JSONObject

class FlowEmitterListener<T : Any>(
    private val coroutineScope: CoroutineScope,
    private val event: String,
    private val json: Json,
    private val callback: suspend (T) -> Unit,
    private val strategy: DeserializationStrategy<T>
) : qo3.a {

    /** Decodes each JSON argument into the callback and acknowledges acks. Failures are only logged. */
    override fun a(vararg args: Any?) {
        obd.n(TAG)
        val items = args.toList()
        obd.a("observing '$event': $items")

        // The callback suspends, so the work moves into a coroutine and a() returns before any
        // item is decoded; items keep argument order because this one coroutine handles them all.
        coroutineScope.launch {
            for (item in args) {
                when (item) {
                    is JSONObject -> {
                        val received = try {
                            Result.success(json.decodeFromJsonElement(strategy, JsonConverter.toJsonObject(item)))
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        received.exceptionOrNull()?.let {
                            obd.n(TAG)
                            obd.c("Failed to deserialize for '$event': ${it.message}")
                        }

                        // A failed decode skips only this item; the loop goes on to the next
                        // argument.
                        if (received.isSuccess) {
                            callback(received.getOrThrow())
                        }
                    }

                    is Ack -> {
                        val acked = try {
                            // The reply is sent whether or not any JSONObject in the same call
                            // decoded.
                            item.call(
                                JSONObject(
                                    mapOf(
                                        "status" to "ok"
                                    )
                                )
                            )
                            Result.success(Unit)
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        acked.exceptionOrNull()?.let {
                            obd.n(TAG)
                            obd.c("Failed to ack for '$event': ${it.message}")
                        }
                    }

                    else -> {
                        obd.n(TAG)
                        obd.c("Unknown type for '$event'")
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = "SocketService"
    }
}
