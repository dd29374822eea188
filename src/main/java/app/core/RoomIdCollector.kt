/*
 * Reduces each user-profile load result to that user's notification token and emits it, so a
 * missing user emits null rather than being skipped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import app.core.UserProfile2 as Call
import app.core.UserProfileError as LoadError

class RoomIdCollector(
  private val downstream: FlowCollector<String?>
) : FlowCollector<ResultWithError<Call, LoadError>> {

  override suspend fun emit(value: ResultWithError<Call, LoadError>) {
    val user = value.result.first
    val roomId = user?.notificationToken
    downstream.emit(roomId)
  }
}
