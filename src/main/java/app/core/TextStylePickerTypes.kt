package app.core

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// Written from TextStylePickerUiKt's use (no file holds them): a message's text style, the picker's state, the
// origin a screen is shown from, the picker panel's decoration and the picker's colours.

/** A message's colours, font and size as the text-style picker edits them. */
data class MessageTextStyle(
    val background: Long,
    val content: Long,
    val fontName: String? = null,
    val size: TextUnit? = null,
) {
    val color: MessageColor get() = MessageColor(background, content)

    companion object {
        @JvmField val DEFAULT = MessageTextStyle(MessageColor.DEFAULT.background, MessageColor.DEFAULT.content)
    }
}

/** The text-style picker's state: the current style and where a changed one goes. */
class TextStylePickerState(
    val style: MessageTextStyle?,
    val onStyleChanged: (MessageTextStyle) -> Unit,
) : SearchState

/** Where a screen is shown from: the root, a sheet, or embedded in another screen. */
val LocalOrigin = staticCompositionLocalOf<Origin> { Origin.Root.INSTANCE }

/** A picker panel's look: rounded top corners. */
object PanelDecoration

fun Modifier.decorate(decoration: PanelDecoration): Modifier = clip(DefaultShapes.background)

val Orange = Color(0xFFFF9500)
val OnSurface = Color(Palette.OnSurface.toULong())
val Surface = Color(Palette.Surface.toULong())
