/*
 * Exposes a state holder of user-profile results as a flow of notification tokens by wrapping each
 * collector in RoomIdCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow as ValueHolder
import app.core.UserProfile2 as Call
import app.core.UserProfileError as LoadError

class RoomIdFlow(
  private val upstream: ValueHolder<ResultWithError<Call, LoadError>>
) : Flow<String?> {

  override suspend fun collect(collector: FlowCollector<String?>) {
    // The upstream is a StateFlow, so this collect never completes on its own.
    upstream.collect(RoomIdCollector(collector))
  }
}
