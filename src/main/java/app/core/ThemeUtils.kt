package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour helpers for Java callers (Compose's are inline or mangled). */
object ThemeUtils {
    /** The ARGB int of a packed Compose colour value. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
