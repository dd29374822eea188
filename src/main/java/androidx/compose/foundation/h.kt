// Stands for androidx.compose.foundation.ClickableKt (R8 name h; b = clickable-XHw0xAI$default in the callers' order
// (modifier, enabled, role, onClick, mask); mask bits 1 enabled (true), 2 onClickLabel, 4 role keep the defaults).
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object h {
    /** The role arrives boxed; a box other than the real Role (the files' own Role boxes) is dropped. */
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            role = if (mask and 4 != 0) null else role as? Role,
            onClick = onClick,
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)\$default (a; R8 dropped the label): mask 4 enabled, 16 role keep the defaults. */
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource?, indication: Indication?,
        enabled: Boolean, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, indication, if (mask and 4 != 0) true else enabled, null,
            if (mask and 16 != 0) null else role as? Role, onClick)

    /** combinedClickable(onLongClick = ..., onClick = ...) (the chat bubble's long press opens its options). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun c(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
