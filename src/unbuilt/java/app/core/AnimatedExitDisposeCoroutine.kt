/*
 * Holds the receiver flag true only while the transition has settled at PostExit and the isExit
 * predicate accepts that state pair; otherwise the flag is false.
 */
package app.core

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

internal suspend fun MutableState<Boolean>.animatedExitDisposeCoroutine(
  transition: Transition<EnterExitState>,
  isExit: State<(EnterExitState, EnterExitState) -> Boolean>
) {
  // collect suspends until the caller's coroutine is cancelled.
  snapshotFlow {
    transition.currentState == EnterExitState.PostExit &&
      transition.targetState == EnterExitState.PostExit
  }.collect {
    value =
      if (it) {
        // The predicate is read from State on each emission, so a replaced lambda takes effect.
        isExit.value(transition.currentState, transition.targetState)
      } else {
        false
      }
  }
}
