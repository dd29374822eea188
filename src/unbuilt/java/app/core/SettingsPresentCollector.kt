package app.core

private suspend fun settingsPresentCollector(
  viewModel: ConnectionScreenFactory,
  request: AccountEvent,
  state: MutableValue<DebugSettingsState.PasswordResetState>
) {
  // request must be AccountEvent.ResetPassword; the cast throws otherwise.
  val email = (request as AccountEvent.ResetPassword).email
  val result = viewModel.accountService.updateEmail(email)

  state.value =
    if (result.result.error == null) {
      DebugSettingsState.PasswordResetState.PasswordResetSuccess
    } else {
      DebugSettingsState.PasswordResetState.PasswordResetFailure
    }
}
