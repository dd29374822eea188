// Colour constants of the profile details (invented name; written from its caller LoadingIndicatorContent), packed.
package app.core

import androidx.compose.ui.graphics.Color

object ColorConstants {
    /** The ring around the profile's avatar. */
    @JvmField val indicatorColor: Long = Color(0xFFFFFFFF).value.toLong()
}
