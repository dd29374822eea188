// Stands for androidx.compose.material3.Icon with an ImageVector and a packed tint colour.
package app.core

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object ImageContent {
    @JvmStatic
    @Composable
    fun show(icon: ImageVector, contentDescription: String? = null, modifier: Modifier, tint: Long) {
        Icon(icon, contentDescription, modifier, Color(tint.toULong()))
    }
}
