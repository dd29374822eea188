package app.core

import androidx.compose.ui.graphics.Color

/** Colours of the app's surfaces, as packed Compose colour values. */
object ColorPalette {
    @JvmField val screenBackground: Long = Color(0xFF000000).value.toLong()
    @JvmField val buttonBorder: Long = Color(0xFFFFFFFF).value.toLong()
}
