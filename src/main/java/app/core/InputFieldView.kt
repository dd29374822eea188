package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fm.here.android.R

/** The onboarding username page's field (InputWidget): the username with its check under it, as the profile editor shows it. */
object InputFieldView {
    @JvmStatic
    @Composable
    fun render(state: UsernameState, onValueChange: (String) -> Unit, onDone: () -> Unit) {
        val status = when (state) {
            is UsernameState.Valid -> FieldStatus.Success(stringResource(R.string.profile_username_valid))
            is UsernameState.Invalid -> FieldStatus.Error(state.message ?: stringResource(R.string.profile_username_not_validated))
            else -> FieldStatus.Normal
        }
        // The app's field (TextFieldKt, Java: arguments by position, defaults by mask), 30 characters at most.
        TextFieldKt.textField(
            state.value, onValueChange, Modifier.fillMaxWidth(), true, false, null, stringResource(R.string.profile_label_username),
            null, null, null, status, null, TextFields.keyboardOptions(0, 7), KeyboardActions(onDone = { onDone() }), 0, 0, null,
            null, 30, currentComposer, 0, 0, 248736,
        )
    }
}
