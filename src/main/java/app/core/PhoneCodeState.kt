package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** After a code is sent (PhoneCodeSender), resending is offered once the resend delay (30 s) has passed. */
suspend fun observeCodeState(state: MutableState<PhoneAuthState>) {
    delay(30_000)
    (state.value as? PhoneAuthState.PhoneStep.CodeSent)?.let { state.value = PhoneAuthState.PhoneStep.CodeSent.withCanResend(it, true) }
}
