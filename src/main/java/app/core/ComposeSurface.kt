@file:JvmName("ComposeSurfaceKt")

package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows content in a modal sheet at the bottom or end. The sheet opens on entry; once it is hidden
 * (a tap on the scrim, a drag, back) [onClose] runs.
 */
@Composable
fun SideAlignedContent(alignSide: ComposeState, onClose: () -> Unit, content: @Composable () -> Unit) {
    val sheetState = rememberSheetState()
    LaunchedEffect(Unit) {
        sheetState.show()
        snapshotFlow { sheetState.isVisible }.first { !it }
        onClose()
    }
    val scope = rememberCoroutineScope()
    // Back presses hide the sheet only while it is visible.
    BackHandler(sheetState.isVisible) { scope.launch { sheetState.hide() } }
    val windowInsets = WindowInsets.systemBars
    // Bottom sheets get window insets padding, while End sheets fill the size with none.
    val sheetModifier = when (alignSide) {
        ComposeState.Bottom -> Modifier.fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
            .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
        ComposeState.End -> Modifier.fillMaxSize()
    }
    ModalSheet(
        sheetContent = {
            Box(if (alignSide == ComposeState.Bottom) Modifier.fillMaxWidth() else Modifier.fillMaxHeight()) { content() }
        },
        origin = alignSide,
        modifier = sheetModifier,
        sheetState = sheetState,
        sheetPadding = windowInsets.asPaddingValues(),
        content = {},
    )
}
