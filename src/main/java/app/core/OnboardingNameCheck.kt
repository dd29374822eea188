/*
 * Asks for a username suggestion based on the entered name, and fills the profile state with it
 * only while the current username value is empty. A username that is already there is therefore
 * kept.
 */
package app.core

import androidx.compose.runtime.MutableState

class OnboardingNameCheck(
  val repository: OnboardingPresenter,
  val nameState: MutableState<String>,
  val profileState: MutableState<UsernameState>
) {
  suspend fun checkName() {
    val name = nameState.value
    // A failed suggestion is skipped.
    val generated = repository.userProfiles.generateUsername(name).getOrNull()?.let { UsernameState.Generated(it) }
    if (generated != null) {
      if (profileState.value.value.isEmpty()) {
        profileState.value = generated
      }
    }
  }
}
