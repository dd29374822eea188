/*
 * Stores the entered email in preferences, then sends a sign-in link and reports the outcome to
 * the auth repository. Success shows a toast, and failure sets SendFailed with the error. After
 * five seconds it clears the clicked flag and the loading state.
 */
package app.core

import fm.here.android.R
import kotlinx.coroutines.delay

private class SignInWithEmailContinuation(
    val `this$0`: LambdaPlannerPresenter,
    val `$sendSignInClicked`: MutableValue<Boolean>,
    val `$emailAddress`: MutableValue<TextInputValue>,
    val `$loading`: MutableValue<State?>
) {

    suspend fun invoke() {
        `$sendSignInClicked`.setValue(true)
        `this$0`.preferences.emailPreference().set(`$emailAddress`.getValue().annotatedText.text)

        // The pair's second member is the error, and null means the link was sent.
        val result = `this$0`.signInUseCase.sendSignInLink(`$emailAddress`.getValue().annotatedText.text)
        if (result.second == null) {
            `this$0`.authRepository.onLinkSent()
        } else {
            `this$0`.authRepository.onLinkFailed()
        }
        if (result.second != null) {
            `$loading`.setValue(State.SendFailed(result.second!!))
        }
        if (result.second == null) {
            ToastHelper.show(`this$0`.settings, R.string.send_sign_in_link_success_toast)
        }
        // The clicked flag stays true for 5000 ms on both success and failure before the reset.
        delay(5000L)
        `$sendSignInClicked`.setValue(false)
        `$loading`.setValue(null)
    }
}
