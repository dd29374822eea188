package app.core

import androidx.compose.ui.graphics.Color

/** Fixed colours as packed longs, for Java callers. */
object AppColors {
    /** Icon tint on the sign-in buttons. */
    @JvmField
    val accent: Long = Color(0xFFFFFFFF).value.toLong()
}
