/*
 * Builds a cold flow whose values come from a producer block via ChannelFlowCollector, with a
 * default-size buffer that suspends the producer when full.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

fun <T> simpleChannelFlow(block: suspend Dispatcher<T>.() -> Unit): Flow<T> =
  flow<T> { ChannelFlowCollector(block).invoke(this) }.buffer(Channel.BUFFERED, BufferOverflow.SUSPEND)
