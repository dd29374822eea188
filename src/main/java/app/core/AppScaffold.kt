package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme as AppTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.coroutines.resume

/**
 * The app's screen frame: a top bar, the content, an optional bottom bar (the input, footer or buttons the screens
 * pass fourth) with [navigationBar] under it, and the banner of [bannerState] over the bottom, [padding] dp in from the edges. Screens apply the system
 * insets themselves, so the content gets only the bars' padding. A [contentColor] of 0 keeps the
 * theme's colour.
 */
@Composable
fun AppScaffold(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bannerState: BannerState? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    background: Brush? = null,
    padding: Float = 0f,
    contentColor: Long = 0L,
    navigationBar: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = (if (background != null) modifier.background(background) else modifier).padding(padding.dp),
        topBar = topBar,
        bottomBar = { Column { bottomBar?.invoke(); navigationBar?.invoke() } },
        snackbarHost = { if (bannerState != null) Banner(bannerState) },
        containerColor = if (background != null) Color.Transparent else AppTheme.colors.background,
        contentColor = if (contentColor == 0L) AppTheme.colors.onBackground else Color(contentColor.toULong()),
        contentWindowInsets = WindowInsets(0),
        content = content,
    )
}

/** Shows the banner's current message; a tap dismisses it. */
@Composable
private fun Banner(state: BannerState) {
    val data = state.bannerState.value ?: return
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { if (data.continuation.isActive) data.continuation.resume(BannerResult.Dismissed) },
        color = AppTheme.colors.surface,
        shape = AppTheme.shapes.medium,
    ) {
        Text(data.message, Modifier.padding(16.dp), color = AppTheme.colors.onSurface)
    }
}

/**
 * The same frame for a top bar that takes the system bars' insets (top and sides) as its padding,
 * as the lobby's title bar does.
 */
@JvmName("AppScaffold")
@Composable
fun AppScaffoldInsetTopBar(
    topBar: @Composable (PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    bannerState: BannerState? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    background: Brush? = null,
    padding: Float = 0f,
    contentColor: Long = 0L,
    navigationBar: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val insets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal).asPaddingValues()
    AppScaffold({ topBar(insets) }, modifier, bannerState, bottomBar, background, padding, contentColor, navigationBar, content)
}
