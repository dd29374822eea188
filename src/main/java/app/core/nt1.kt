// The profile's colour palette (obfuscated name nt1; written from its caller ProfileButtonsContent: the accept-request
// button's colours), as packed Compose colour values.
@file:Suppress("ClassName")

package app.core

import androidx.compose.ui.graphics.Color

object nt1 {
    /** The accept-request button's background. */
    @JvmField val v: Long = Color(0xFFFFFFFF).value.toLong()
    /** The accept-request button's label and icon. */
    @JvmField val t: Long = Color(0xFF000000).value.toLong()
}
