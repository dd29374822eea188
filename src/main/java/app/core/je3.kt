// Stands for androidx.compose.material's DropdownMenu (a) and DropdownMenuItem (b) (R8 name je3), in the argument order
// the decompiled callers pass ($default masks leave modifier, offset, enabled, padding and interaction source at their
// defaults).
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object je3 {
    @JvmStatic @Composable
    fun a(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = Modifier,
        offset: Any? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content)

    @JvmStatic @Composable
    fun b(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        contentPadding: PaddingValues? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) = DropdownMenuItem(
        onClick, modifier ?: Modifier, enabled, contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource ?: remember { MutableInteractionSource() }, content,
    )
}
