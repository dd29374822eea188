/*
 * Hands context.w a lambda that calls b(null) on the argument, then runs block with it.
 */
package app.core

import `__`.e3c
import `__`.lp6

private class ChannelFlowProducer(
  private val context: lp6,
  private val block: suspend (e3c<Any>) -> Unit,
) {
  suspend fun invoke(dispatcherProvider: e3c<Any>) {
    context.w { dispatcherProvider.b(null) }
    block(dispatcherProvider)
  }

}
