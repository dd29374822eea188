/*
 * Sends the entered verification code for the requested phone number through the presenter's auth
 * service. On success it reports verification to the store. On error, if the state is still
 * SigningIn, it moves back to CodeSent with verificationFailed set.
 */
package app.core

import androidx.compose.runtime.MutableState
import app.core.PhoneAuthState.PhoneStep.SigningIn

public class AddPhoneSubmitJob(
  private val presenter: AddPhonePresenter,
  private val request: CodeSent,
  private val event: PhoneAuthAction,
  private val stateHolder: MutableState<PhoneAuthState>
) {
  public suspend operator fun invoke() {
    val (_, error) = presenter.authService.sendVerificationCode(
      request.phoneNumber,
      (event as PhoneAuthAction.SetVerificationCode).value
    )
    if (error == null) {
      presenter.store.verificationSucceeded(null)
    } else {
      val signingIn = stateHolder.value as? SigningIn

      if (signingIn != null) {
        stateHolder.value = CodeSent(
          phoneNumber = signingIn.phoneNumber,
          code = signingIn.code,
          triggerResend = signingIn.triggerResend,
          verificationFailed = true
        )
      }
    }
  }
}
