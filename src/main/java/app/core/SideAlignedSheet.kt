package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation

/** ComposeSurfaceKt.SideAlignedContent in the named-argument form its Kotlin callers use. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SideAlignedContent(alignSide: ComposeState, onClose: () -> Unit, content: @Composable () -> Unit) =
    ComposeSurfaceKt.SideAlignedContent(alignSide, ResultSupplier { onClose() },
        content as Function2<Composer, Int, Unit>, currentComposer, 0)

/** SideAlignedContent's effect: opens the sheet, then once it is hidden (scrim tap, drag, back) calls [onDismissed]. */
class SheetDismissEffect(
    private val sheetState: SheetState,
    private val onDismissed: ResultSupplier<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
        snapshotFlow { sheetState.isVisible }.first { !it }
        onDismissed.invoke()
    }
}

/** SideAlignedContent's back handler: hides the sheet. */
class HideSheetOnBack(private val sheetState: SheetState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}

/**
 * The sheet of SideAlignedContent (AlignedSheetContent): the content fills its width (bottom) or height (end), on the
 * theme's surface with its content colour (as a sheet's container and content colours), so what it draws is readable.
 */
@Composable
fun AlignedSheetBox(alignment: ComposeState, content: @Composable () -> Unit) {
    val colors = MaterialTheme.colors
    Box((if (alignment == ComposeState.Bottom) Modifier.fillMaxWidth() else Modifier.fillMaxHeight()).background(colors.surface)) {
        ProvideContentColor(colors.onSurface, content)
    }
}

/** [color] as the content colour of both Material libraries' components (their Text, Icon) in [content]. */
@Composable
fun ProvideContentColor(color: Color, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContentColor provides color, androidx.compose.material3.LocalContentColor provides color, content = content)

/** What ModalSheet draws behind SideAlignedContent's sheet: nothing. */
object SheetSingletons {
    @JvmField
    val dragHandle: @Composable () -> Unit = {}
}
