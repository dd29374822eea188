package fm.here.ui.features.templatepicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds

/** Sends the text field's content as the search query once it has stopped changing for 250 ms. */
@OptIn(FlowPreview::class)
internal suspend fun collectDebouncedQuery(
    modelState: MutableState<TextFieldValue>,
    ui: TemplatePickerState,
) {
    // snapshotFlow emits only when the text changes, so cursor or selection moves don't restart
    // the search.
    snapshotFlow { modelState.value.text }
        .debounce(250.milliseconds)
        .collect { query ->
            ui.send(TemplatePickerEvent.UpdateSearchQuery(query))
        }
}
