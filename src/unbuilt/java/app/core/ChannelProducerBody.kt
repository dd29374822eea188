/*
 * Runs the given block with a DispatcherImpl receiver built from the producer scope and the
 * channel.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ChannelProducerBody<T : Any?>(private val channel: Channel<T>, private val block: (suspend Dispatcher<T>.() -> Unit))
{
  suspend operator fun invoke(producerScope: CoroutineScope)
  {
    DispatcherImpl(producerScope, channel).block()
  }

}
