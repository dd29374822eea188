/*
 * Sends a password reset email and stores success or failure in the shared state.
 * SettingsPresentCollector wraps this as a suspending block that takes a CoroutineScope, and the
 * scope goes unused.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SettingsPresentCollector(
  private val viewModel: ConnectionScreenFactory,
  private val request: AccountEvent,
  private val state: MutableState<DebugSettingsState.PasswordResetState>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = settingsPresentCollector(viewModel, request, state)
}

private suspend fun settingsPresentCollector(
  viewModel: ConnectionScreenFactory,
  request: AccountEvent,
  state: MutableState<DebugSettingsState.PasswordResetState>
) {
  // The request must be AccountEvent.ResetPassword; any other event makes this cast throw.
  val email = (request as AccountEvent.ResetPassword).email
  val result = viewModel.authManager.sendPasswordResetEmail(email)

  // Only the outcome is written here, so no in-progress state is set.
  state.value =
    if (result.isSuccess) {
      DebugSettingsState.PasswordResetState.PasswordResetSuccess.INSTANCE
    } else {
      DebugSettingsState.PasswordResetState.PasswordResetFailure.INSTANCE
    }
}
