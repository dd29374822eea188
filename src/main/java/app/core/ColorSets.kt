package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Screen backgrounds. */
object ColorSets {
    /** The plain screen background of the app's theme. */
    @JvmField
    val DEFAULT: Brush = SolidColor(Color(ColorPalette.screenBackground.toULong()))
}
