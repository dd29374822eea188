package app.core

import androidx.compose.runtime.MutableState

public class AddPhoneSubmitJob(
  private val presenter: AddPhonePresenter,
  private val request: PhoneAuthState.PhoneStep.CodeSent,
  private val event: PhoneAuthAction,
  private val stateHolder: MutableState<PhoneAuthState>,
  private val failed: MutableState<Boolean>,
) {
  public suspend operator fun invoke() {
    val code = (event as PhoneAuthAction.SetVerificationCode).value
    val result = if (presenter.isAddingPhone) {
      presenter.authManager.linkPhone(request.phoneNumber, code)
    } else {
      presenter.signInWithCode(request.verificationId, code)
    }
    if (result.isSuccess) {
      presenter.verificationSucceeded()
    } else {
      // On failure, only a SigningIn state reverts to CodeSent with the same number, verification
      // id and resend trigger, flagged as failed; other states stay unchanged.
      val signingIn = stateHolder.value as? PhoneAuthState.PhoneStep.SigningIn

      if (signingIn != null) {
        stateHolder.value = PhoneAuthState.PhoneStep.CodeSent(
          signingIn.phoneNumber,
          signingIn.verificationId,
          signingIn.triggerResend,
          true,
        )
        failed.value = true
      }
    }
  }
}
