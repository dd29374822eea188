package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import fm.here.android.R

/**
 * The settings screen: the title (back on click) over the list of account rows, the fixed rows and
 * the debug menu's entries (DebugMenuLazyContent), with the sign-out and unlink-phone confirmations.
 */
@Composable
fun DebugSettingsContent(state: DebugSettingsState, modifier: Modifier = Modifier) {
    val unlinkPhone = remember { mutableStateOf(false) }
    val signOut = remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize()) {
        SettingsTitleLambda(state).apply(PaddingValues(), currentComposer, 0)
        @Suppress("UNCHECKED_CAST")
        // The rows draw in the content colour: light on the screen's dark background.
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            LazyColumn(content = DebugMenuLazyContent(state, null, unlinkPhone, signOut) as LazyListScope.() -> Unit)
        }
    }
    if (unlinkPhone.value) {
        Confirmation(unlinkPhone, R.string.settings_unlink_phone_confirm, R.string.settings_unlink) {
            state.send.invoke(AccountEvent.UnlinkPhone.INSTANCE)
        }
    }
    if (signOut.value) {
        Confirmation(signOut, R.string.settings_sign_out_confirm, R.string.settings_sign_out_yes) {
            ClearErrorAction(state).compute()
        }
    }
}

/** A question with a confirming button and Cancel; [shown] turns false either way. */
@Composable
private fun Confirmation(shown: MutableState<Boolean>, question: Int, confirm: Int, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = { shown.value = false },
        text = { Text(stringResource(question)) },
        confirmButton = { TextButton({ shown.value = false; onConfirm() }) { Text(stringResource(confirm)) } },
        dismissButton = { TextButton({ shown.value = false }) { Text(stringResource(R.string.settings_cancel)) } },
    )
}
