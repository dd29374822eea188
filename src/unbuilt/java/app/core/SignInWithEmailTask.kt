package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

class SignInWithEmailTask(
  private val presenter: SignInWithEmailViewModel,
  private val loading: MutableState<Boolean>,
  private val error: MutableState<SignInState.SignInError?>,
  private val uiState: MutableState<TextFieldValue>,
  private val results: MutableState<BuilderList<SignInMethod>>,
)
{
  suspend operator fun invoke(coroutineScope: CoroutineScope)
  {
    presenter.setBooleanState(loading, true)
    error.value = null
    val email = uiState.value.text
    val password = presenter.screen.password
    // Without a password, or when password sign-in fails, the task falls through to looking up the
    // sign-in methods for this email.
    if (password != null)
    {
      val (success, authError) = presenter.authRepository.signInWithEmail(email, password)

      success?.let { presenter.analytics.trackSignInSucceeded(Analytics.AuthMethod.EMAIL_LINK, false) }

      authError?.let {
        presenter.analytics.trackSignInFailed(Analytics.AuthMethod.EMAIL_LINK,
            false, it.errorMessage())
      }
      // Only a null error ends the task as signed in, even if no success value came back.
      if (authError == null) return presenter.onSignInResult(loading, error, true)
    }

    val signInMethods = presenter.authRepository.getSignInMethods(email)
    if (signInMethods.isSuccess)
    {
      presenter.setBooleanState(loading, false)
      error.value = null
      results.value = signInMethods.getOrThrow().toBuilderList()
    } else {
      presenter.setBooleanState(loading, false)
      error.value = SignInState.SignInError.FailedToGetSignInMethods
    }
  }
}
