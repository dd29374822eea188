// Stands for Modifier.windowInsetsPadding(insets.only(sides)) with the sides as WindowInsetsSides' packed bits (a value
// class, so its helpers are not Java-callable), and the bits of WindowInsetsSides.Horizontal.
package app.core

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object InsetsModifiers {
    @JvmStatic
    fun paddingOnly(modifier: Modifier, insets: WindowInsets, sides: Int): Modifier {
        // Start 9, End 6, Top 16, Bottom 32: the sides whose bits are all set.
        val only = listOf(9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom)
            .filter { (bits, _) -> sides and bits == bits }.map { it.second }.reduce { a, b -> a + b }
        return modifier.windowInsetsPadding(insets.only(only))
    }
}

object InsetsSides {
    /** WindowInsetsSides.Horizontal (Start 9 + End 6). */
    @JvmField val horizontal: Int = 15
}
