package app.core

private class OnboardingNameCheck(
  val repository: OnboardingPresenter,
  val nameState: MutableStateFlow<String>,
  val profileState: MutableStateFlow<UsernameState>
) {
  suspend fun checkName() {
    val name = nameState.value
    // A null result is skipped, but a non-null state that is not Generated throws
    // ClassCastException.
    val generated = repository.userProfiles.generateUsername(name) as UsernameState.Generated?
    if (generated != null) {
      // Fills the username only while it is empty, never replacing one already set.
      if (profileState.value.value.isEmpty()) {
        profileState.value = generated
      }
    }
  }
}
