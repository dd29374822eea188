// Stands for androidx.compose.ui.focus.FocusRequesterModifierKt (R8 name b; a = focusRequester).
@file:Suppress("ClassName")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object b {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
