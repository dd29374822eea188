// Stands for androidx.compose.ui.layout.OnGloballyPositionedModifierKt (R8 name c; a = onGloballyPositioned).
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object c {
    @JvmStatic fun a(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)
}
