package app.core

import androidx.compose.ui.graphics.Color

/** Colours of the app's surfaces, as packed Compose colour values. */
object ColorPalette {
    /** The inner line of a highlighted canvas element (HighlightBorderNode). */
    val innerBorder = Color.White

    @JvmField val screenBackground: Long = Color(0xFF000000).value.toLong()
    @JvmField val buttonBorder: Long = Color(0xFFFFFFFF).value.toLong()
}
