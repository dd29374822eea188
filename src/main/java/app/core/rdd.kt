// Stands for androidx.compose.material's TopAppBar(title, modifier, navigationIcon, actions, backgroundColor,
// contentColor, elevation) (R8 name rdd; c = the $default form: colours 0 and elevation take the defaults).
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Lets callers give TopAppBar colours as packed longs, with 0L standing for the theme default, and
 * the elevation as a plain dp number.
 */
object rdd {
    @JvmStatic @Composable
    fun c(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable (() -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {},
        backgroundColor: Long = 0L,
        contentColor: Long = 0L,
        elevation: Float = AppBarDefaults.TopAppBarElevation.value,
    ) {
        // 0L is Color.Transparent's packed value, so here it means the theme's primarySurface
        // rather than transparent. Any other long is read as packed Color bits.
        val background = if (backgroundColor == 0L) MaterialTheme.colors.primarySurface else Color(backgroundColor.toULong())
        // The content colour is derived from the background actually used. contentColorFor falls
        // back to LocalContentColor when that background isn't a theme colour.
        val content = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong())
        // Elevation arrives as a Float and is read back as dp, e.g. 4f becomes 4.dp.
        TopAppBar(title, modifier, navigationIcon, actions, background, content, elevation.dp)
    }
}
