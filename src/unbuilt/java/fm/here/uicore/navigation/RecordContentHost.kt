package fm.here.uicore.navigation

import app.core.ComposeState
import app.core.HiddenRecord
import app.core.SideAlignedContent
import app.core.SlicedList
import app.core.SlotHost
import app.core.orderedItems
import app.core.screenInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.slack.circuit.foundation.RecordContentProvider

class RecordContentHost(
    private val onClose: () -> Unit,
) : SlotHost {

    @Composable
    override fun <T> addSlot(
        args: SlicedList<T>,
        index: Int,
        modifier: Modifier,
        content: @Composable (T) -> Unit,
    ) {
        // propagateMinConstraints makes each slot at least as large as the host, so every visible
        // record fills it.
        Box(modifier.fillMaxSize(), propagateMinConstraints = true) {
            // Hidden records are dropped before composing, so they get no slot and no close
            // handling.
            orderedItems(args)
                .filter { (it as RecordContentProvider).a !is HiddenRecord }
                .forEach { item ->
                    key(item) {
                        // Anything without a detail schema is aligned to the bottom
                        val alignSide = remember(item) {
                            (item as? RecordContentProvider)?.a?.getNode()
                                ?.let { screen ->
                                    when (
                                        val schema = screenInfo(screen).uiSchema
                                    ) {
                                        is UiSchema.Detail -> schema.alignSide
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
