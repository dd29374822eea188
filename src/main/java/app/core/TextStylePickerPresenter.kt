package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.launch

// The text-style picker (TextStylePickerSheet, the chat input's Aa panel), written from TextStyleLoader's use of it (no
// file holds the presenter): it shows the style the chat input sends with and stores the one picked.

sealed interface TextStylePickerEvent {
    data class StyleSelected(val style: MessageStyle) : TextStylePickerEvent
}

class TextStylePickerPresenter(@JvmField val styleStore: MessageStyleRepository) : Presenter<TextStylePickerState> {
    @Composable
    override fun present(): TextStylePickerState {
        val scope = rememberCoroutineScope()
        val style by remember { styleStore.observe(styleStore.defaultKey) }.collectAsState(MessageStyle.DEFAULT)
        return TextStylePickerState(MessageStyleMapper.toTextStyle(style)) { picked ->
            scope.launch { TextStyleLoader(this@TextStylePickerPresenter, TextStylePickerEvent.StyleSelected(picked.toMessageStyle()))() }
        }
    }
}

/** The picker's style as the message style the chat sends (colours as ARGB, size in sp). */
fun MessageTextStyle.toMessageStyle() = MessageStyle(
    Color(content.toULong()).toArgb(), fontName, size?.value, Color(background.toULong()).toArgb(),
)

class TextStylePickerUi : StateRenderer3<TextStylePickerState> {
    @Composable
    override fun Content(state: TextStylePickerState, modifier: Modifier) = TextStylePicker(state, modifier)

    override fun render(uiState: TextStylePickerState, modifier: Modifier, composer: androidx.compose.runtime.Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
