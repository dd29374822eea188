/*
 * The mood sheet's text field, plus small function objects that turn its edits into
 * CustomizeAction messages on a TextEditorState. Each callback class holds the state and forwards
 * one value (text, done, colours or font), wrapped in its matching action, to state.send.
 * ProfileMoodSectionRestart calls ProfileMoodSection.content again with its captured state,
 * modifier and flags when Compose restarts that group. DefaultShapes gives a sheet background with
 * only the top corners rounded.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Written from ProfileMoodSection's calls (no file holds them): the mood sheet's text field, its callbacks (each sends
// the matching CustomizeAction through the state) and its restart block.

object DefaultShapes {
    /** A sheet's background: rounded top corners. */
    @JvmField val background: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
}

object MoodInput {
    /** The mood text in the mood's colours and font; the keyboard's Done key calls [onDone]. */
    @JvmStatic
    @Composable
    fun field(
        text: String,
        onTextChange: (String) -> Unit,
        onDone: () -> Unit,
        background: Long,
        content: Long,
        modifier: Modifier,
        fontName: String?,
        maxLines: Int = 3,
    ) {
        // Colours arrive as Long values, and toULong keeps their bits so that Color(ULong) reads
        // them as packed colours. The background comes before padding, so the 16 dp inset sits
        // inside the rounded fill. The text is centred at 20 sp and wraps to at most maxLines
        // lines (3 by default).
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = modifier.background(Color(background.toULong()), RoundedCornerShape(24.dp)).padding(16.dp),
            textStyle = TextStyle(
                color = Color(content.toULong()),
                fontSize = 20.sp,
                fontFamily = FontRegistry.findFont(fontName),
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            maxLines = maxLines,
        )
    }
}

class MoodTextChanged(private val state: TextEditorState) : (String) -> Unit {
    /**
     * BasicTextField passes the whole new string on each edit, so every keystroke sends a fresh
     * SetText with the full text.
     */
    override fun invoke(text: String) = state.send(CustomizeAction.SetText(text))
}

class MoodInputDone(private val state: TextEditorState) : () -> Unit {
    /**
     * Done has no data, so the shared instance is sent each time.
     */
    override fun invoke() = state.send(CustomizeAction.Done.INSTANCE)
}

class MoodColorChanged(private val state: TextEditorState) : (MessageColor) -> Unit {
    override fun invoke(colors: MessageColor) = state.send(CustomizeAction.SetColors(colors))
}

class MoodFontChanged(private val state: TextEditorState) : (String) -> Unit {
    override fun invoke(font: String) = state.send(CustomizeAction.SetFont(font))
}

/**
 * Holds everything ProfileMoodSection.content needs, so that Compose can call it again on its own.
 */
class ProfileMoodSectionRestart(
    private val state: TextEditorState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument from the composer is ignored. The restarted call gets the captured changed
     * flags with the low bit set, passed through RecomposeFlags.updateChangedFlags, and the
     * defaults unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ProfileMoodSection.content(state, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), defaults)
}
