/*
 * Looks up the sign-in methods for the email typed in the text field and writes the outcome into
 * shared Compose state. The loading flag is raised around the lookup and the error is cleared
 * first, then either the result set or an error is stored.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope

internal class SignInWithEmailTask(
  private val presenter: SignInWithEmailViewModel,
  private val loading: MutableState<Boolean>,
  private val error: MutableState<SignInState.SignInError?>,
  private val uiState: MutableState<TextFieldValue>,
  private val results: MutableState<ImmutableSet<SignInMethod>?>,
)
{
  suspend operator fun invoke(coroutineScope: CoroutineScope)
  {
    SignInWithEmailViewModel.setBooleanState(loading, true)
    error.value = null
    val email = uiState.value.text
    val signInMethods = presenter.authRepository.getSignInMethods(email)
    if (signInMethods.isSuccess)
    {
      SignInWithEmailViewModel.setBooleanState(loading, false)
      error.value = null
      results.value = signInMethods.getOrThrow().toImmutableSet()
    } else {
      SignInWithEmailViewModel.setBooleanState(loading, false)
      error.value = SignInState.SignInError.FailedToGetSignInMethods.INSTANCE
    }
  }
}
