/*
 * Draws the phone verification screen from a PhoneVerificationViewModel and keeps no state of its
 * own: each edit or click goes back as a PhoneAuthAction through the model's eventSink. The step
 * decides which controls show and which are enabled. The Activity that starting a verification
 * needs is found by unwrapping the composition's Context.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import fm.here.android.R

/**
 * Follows baseContext through wrappers until it reaches an Activity; a context that is neither
 * gives null. Being tailrec, the walk runs as a loop.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** The phone screens: the number and its send button, then the SMS code with the resend link, and the error of the last try. */
@Composable
fun PhoneVerificationScreen(state: PhoneVerificationViewModel, modifier: Modifier) {
    val activity = LocalContext.current.findActivity()
    val send = state.eventSink
    val step = state.step
    // SigningIn counts as the code step, so the code field stays shown, though disabled, while the
    // code is checked, and a failure reads as a wrong code.
    val codeStep = step is PhoneAuthState.PhoneStep.CodeSent || step is PhoneAuthState.PhoneStep.SigningIn
    Scaffold(modifier = modifier, topBar = { PhoneVerificationContent(state.isAddingPhone, state).apply(PaddingValues(16.dp), currentComposer, 0) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Editable only before a code is sent, so the number can't change during a
            // verification.
            OutlinedTextField(
                value = state.phoneNumber,
                onValueChange = { send(PhoneAuthAction.SetPhoneNumber(it)) },
                label = { Text(stringResource(R.string.hint_phone_number)) },
                enabled = step is PhoneAuthState.NotStarted,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth(),
            )
            if (codeStep) {
                // Input keeps digits only, cut to six: typing "12a3456789" sends "123456".
                OutlinedTextField(
                    value = state.code,
                    onValueChange = { typed -> send(PhoneAuthAction.SetVerificationCode(typed.filter { it.isDigit() }.take(6))) },
                    label = { Text(stringResource(R.string.hint_verification_code)) },
                    enabled = step is PhoneAuthState.PhoneStep.CodeSent,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth(),
                )
                // The first commit's resend link (ResendCodeContent), offered once the step allows it.
                AnimatedVisibility(step is PhoneAuthState.PhoneStep.CodeSent && step.canResend) {
                    // Shown once the step's canResend flag is set.
                    ResendCodeContent(step).invoke(this, currentComposer, 0)
                }
            } else {
                // Enabled only before sending and with a non-blank number, which is trimmed before
                // it is sent; with no Activity found, the click does nothing.
                Button(
                    onClick = { if (activity != null) send(PhoneAuthAction.BeginPhoneAuth(activity, state.phoneNumber.trim())) },
                    enabled = step is PhoneAuthState.NotStarted && state.phoneNumber.isNotBlank(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.send_code)) }
            }
            // The message follows the step: a wrong code in the code step, a failed send before
            // it.
            if (state.verificationFailed) {
                Text(stringResource(if (codeStep) R.string.error_wrong_code else R.string.error_send_code_failed))
            }
        }
    }
}
