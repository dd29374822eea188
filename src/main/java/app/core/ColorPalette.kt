package app.core

import androidx.compose.ui.graphics.Color

/** Colours of the app's surfaces, as packed Compose colour values. */
object ColorPalette {
    /** The chat invite's join button. */
    @JvmField val Primary: Long = Palette.Accent
    /** FadeOverlay's shade (the invite's background). */
    @JvmField val Black: Long = Color.Black.value.toLong()
    /** The inner line of a highlighted canvas element (HighlightBorderNode). */
    val innerBorder = Color.White

    @JvmField val screenBackground: Long = Color(0xFF000000).value.toLong()
    @JvmField val buttonBorder: Long = Color(0xFFFFFFFF).value.toLong()
}
