package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

object FocusEffects {
    /** Moves the focus to [focusRequester]'s field when it enters the screen (again when [key] changes). */
    @JvmStatic
    @Composable
    fun requestOnStart(focusRequester: FocusRequester, key: Any? = null) {
        LaunchedEffect(focusRequester, key) { runCatching { focusRequester.requestFocus() } }
    }
}
