package fm.here.uicore.navigation

import app.core.ComposeState
import app.core.DtoMapper
import app.core.SideAlignedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.slack.circuit.backstack.NavDecoration
import com.slack.circuit.foundation.RecordContentProvider
import kotlinx.collections.immutable.ImmutableList

/**
 * Lays out the stacked records of the back stack (sheets and overlays) above the screens, each in a
 * modal sheet on its side; hiding one runs [onClose].
 */
class RecordContentHost(
    private val onClose: () -> Unit,
) : NavDecoration {

    @Composable
    override fun <T> DecoratedContent(
        args: ImmutableList<T>,
        backStackDepth: Int,
        modifier: Modifier,
        content: @Composable (T) -> Unit,
    ) {
        // propagateMinConstraints makes each slot at least as large as the host, so every visible
        // record fills it.
        Box(modifier.fillMaxSize(), propagateMinConstraints = true) {
            // Records shown as full screens are dropped before composing (the screen layer shows
            // them), so they get no slot and no close handling. The bottom record comes first, so
            // the top one lies above the rest.
            args.asReversed()
                .filter { DtoMapper.toPresentable((it as RecordContentProvider).record.screen).presentationInfo !is Presentation.Screen }
                .forEach { item ->
                    key(item) {
                        // Anything that is not a sheet (an overlay) is aligned to the bottom
                        val alignSide = remember(item) {
                            (item as? RecordContentProvider)?.record?.screen
                                ?.let { screen ->
                                    when (
                                        val schema = DtoMapper.toPresentable(screen).presentationInfo
                                    ) {
                                        is Presentation.Sheet -> schema.origin
                                        else -> null
                                    }
                                } ?: ComposeState.Bottom
                        }
                        // Every visible record shares the host's single onClose callback.
                        SideAlignedContent(
                            alignSide = alignSide,
                            onClose = onClose,
                        ) {
                            content(item)
                        }
                    }
                }
        }
    }
}
