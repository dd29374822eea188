/*
 * Runs the producer body in its own scope, then closes the channel: normally on completion, or
 * with the caught throwable, which the consuming loop then rethrows.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

class ChannelProducer<T : Any?>(private val channel: Channel<T>, private val block: (suspend Dispatcher<T>.() -> Unit))
{
  suspend operator fun invoke(scope: CoroutineScope)
  {
    try
    {
      coroutineScope { ChannelProducerBody(channel, block).invoke(this) }
      channel.close(null)
    } catch (e: Throwable) {
      channel.close(e)
    }
  }
}
