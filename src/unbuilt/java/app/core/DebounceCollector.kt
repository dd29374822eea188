/*
 * Debounces a flow. A producer coroutine collects the upstream into a channel, and a loop in apply
 * keeps the latest pending value. On each pass the loop asks timeoutFunction for that value's
 * delay, then uses select to race the timeout against the next channel element. A new element
 * replaces the pending value and restarts the wait, while an expired timeout emits it. When the
 * channel closes, the pending value is flushed and the DONE marker ends the loop.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
internal class DebounceCollector<T>(
    private val timeoutFunction: (T?) -> Long,
    private val upstream: Flow<T?>
) {
    /**
     * For example, if a arrives with a timeout of 100 ms and b arrives 50 ms later, a is dropped
     * and the wait restarts with b's own timeout.
     */
    suspend fun apply(scope: CoroutineScope, downstream: FlowCollector<T?>) {
        // produce closes the channel when upstream collection ends, and carries the failure cause
        // if the upstream threw.
        val values = scope.produce<Any?> {
            DebounceValueCollector(upstream).apply(this)
        }
        // This shared box is null when nothing is pending, holds DONE after close, and otherwise
        // holds a raw channel value, which may be the NULL marker.
        var pendingValue: Factory<Any?> = Factory()
        while (pendingValue.value !== DebounceSymbols.DONE) {
            val timeoutHolder = TimeoutHolder()
            pendingValue.value?.let { value ->
                val typedValue = value.toSame<T>()
                timeoutHolder.timeout = timeoutFunction(typedValue)
                // A negative timeout throws IllegalArgumentException from apply.
                require(timeoutHolder.timeout >= 0L) {
                    "Debounce timeout should not be negative"
                }
                // A zero timeout emits immediately and clears the pending value, so the select
                // that follows waits only on the channel.
                if (timeoutHolder.timeout == 0L) {
                    downstream.emit(value = typedValue)
                    pendingValue.value = null
                }
            }
            select<Unit> {
                // The timeout clause is registered only while a value is pending. Otherwise select
                // just waits for the next element.
                if (pendingValue.value != null) {
                    onTimeout(timeoutHolder.timeout) {
                        val emitter = DebounceEmitter(pending = pendingValue, downstream = downstream)
                        emitter.emit()
                    }
                }
                // onReceiveCatching reports a closed channel as a ChannelResult instead of
                // throwing.
                values.onReceiveCatching {
                    val forwarder = DebounceForwarder(
                        pending = pendingValue,
                        downstream = downstream
                    )
                    forwarder.apply(received = it)
                }
            }
        }
    }

    private class DebounceForwarder<T>(
        private val pending: Factory<Any?>,
        private val downstream: FlowCollector<T?>
    ) {
        suspend fun apply(received: ChannelResult<*>) {
            if (received.isClosed) {
                // Any upstream failure is rethrown before flushing, so the pending value is not
                // emitted in that case.
                received.exceptionOrNull()?.let { throw it } // Rethrow exception if any
                pending.value?.let { downstream.emit(it.toSame()) }
                pending.value = DebounceSymbols.DONE
            } else {
                val receivedValue = received.getOrNull()
                // The new value overwrites the pending one, so only the latest value in a burst
                // survives.
                pending.value = receivedValue
            }
        }
    }

    private class DebounceEmitter<X>(
        private val pending: Factory<Any?>,
        private val downstream: FlowCollector<X?>
    ) {
        suspend fun emit() {
            // The NULL marker is mapped back to null before it is emitted.
            val pendingValue = pending.value?.toSame<X>()
            downstream.emit(pendingValue)
            pending.value = null
        }
    }

    private class Factory<A> {
        var value: A? = null
    }

    private class DebounceValueCollector<V>(
        private val upstream: Flow<V?>,
    ) {
        suspend fun apply(channel: SendChannel<Any?>) {
            val emitter = DebounceValueEmitter<V>(channel)
            // send suspends until the loop receives the value, because produce uses a rendezvous
            // channel by default.
            upstream.collect(emitter)
        }

        private class DebounceValueEmitter<Z>(
            private val channel: SendChannel<Any?>
        ) : FlowCollector<Z?> {
            override suspend fun emit(value: Z?) {
                // Nulls are wrapped because a null pending value means nothing is pending.
                val emittedValue = value ?: DebounceSymbols.NULL
                channel.send(emittedValue)
            }
        }
    }

    /**
     * A fresh holder is made on each pass, and it stays at 0 when nothing is pending.
     */
    private class TimeoutHolder {
        var timeout: Long = 0
    }
}

// Markers for a null upstream value and for a closed upstream channel.
private object DebounceSymbols {
    val NULL = Any()

    val DONE = Any()
}

@Suppress("UNCHECKED_CAST")
private inline fun <T> Any?.toSame(): T? {
    // The NULL marker becomes null. Any other value is cast without a runtime check, because T is
    // erased.
    return (this.takeIf { it !== DebounceSymbols.NULL } as T?)
}
