// Stands for androidx.compose.ui.focus.FocusChangedModifierKt (R8 name a; a = onFocusChanged).
@file:Suppress("ClassName")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun a(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
