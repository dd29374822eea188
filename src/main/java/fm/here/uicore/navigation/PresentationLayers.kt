package fm.here.uicore.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.DtoMapper
import com.slack.circuit.backstack.NavDecoration
import com.slack.circuit.foundation.RecordContentProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The back stack in two layers: the records presented as screens through [screens], and above them
 * the whole stack through [stacked] (a RecordContentHost, which shows only the sheets and overlays).
 */
class PresentationLayers(
    private val screens: NavDecoration,
    private val stacked: NavDecoration,
) : NavDecoration {
    @Composable
    override fun <T> DecoratedContent(
        args: ImmutableList<T>,
        backStackDepth: Int,
        modifier: Modifier,
        content: @Composable (T) -> Unit,
    ) {
        val screenArgs = args.filter {
            DtoMapper.toPresentable((it as RecordContentProvider).record.screen).presentationInfo is Presentation.Screen
        }.toImmutableList()
        Box(modifier) {
            if (screenArgs.isNotEmpty()) {
                screens.DecoratedContent(screenArgs, screenArgs.size - 1, Modifier, content)
            }
            stacked.DecoratedContent(args, backStackDepth, Modifier, content)
        }
    }
}
