/*
 * Starts a call to presenter.profileUserId in a new random room, then reacts to the result. On
 * success it waits on the constructor's scope until flag becomes true and then pops the navigator.
 * On failure it sets the call state to CallFailed.
 */
package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.core.MessageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.UUID

class PresentRequestCoroutine(
  private val presenter: ProfileStateFactory,
  private val scope: CoroutineScope,
  private val flag: State<Boolean>,
  private val state: MutableState<ProfileScreenState.CallState>
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(coroutineScope: CoroutineScope) {

    // Each invocation passes a newly generated room id.
    val roomId = UUID.randomUUID().toString()
    val result = presenter.dataSource.startCall(presenter.profileUserId, roomId, MessageContent.InviteContent(presenter.number))

    result.onSuccess {
      // This launches on the injected scope rather than the one passed to invoke, so invoke
      // returns right after startCall while the wait keeps running.
      scope.launch {
        // suspends until the flag turns true
        snapshotFlow { flag.value }.first { it }
        presenter.navigator.pop(null)
      }
    }
    result.onFailure {
      // No navigation happens on failure.
      state.value = ProfileScreenState.CallState.CallFailed
    }
  }
}
