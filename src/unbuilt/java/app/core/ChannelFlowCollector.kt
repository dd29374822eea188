/*
 * Runs a producer block in a child coroutine that sends into a rendezvous channel, and re-emits
 * each received element to the collector until the channel closes.
 */
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelFlowCollector<T : Any?>(private val block: suspend Dispatcher<T>.() -> Unit)
{
  suspend operator fun invoke(collector: FlowCollector<T>)
  {
    coroutineScope {
      val channel = Channel<T>(0)
      val producer = launch {
        ChannelProducer(channel, block).invoke(this)
      }
      for (element in channel) collector.emit(element)
      producer.cancel()
    }
  }

}
