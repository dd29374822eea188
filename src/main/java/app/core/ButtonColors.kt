// Colours of the own profile's "add a mood" button (invented name; written from its caller ProfileContent), packed.
package app.core

import androidx.compose.ui.graphics.Color

object ButtonColors {
    @JvmField val buttonBackground: Long = Color(0x00000000).value.toLong()
    @JvmField val buttonText: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val buttonBorder: Long = Color(0x80FFFFFF).value.toLong()
}
