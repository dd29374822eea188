// The app's rounded action button (written from its caller, ProfileComposablesKt.actionButton): a filled button in
// the given colours whose content is replaced by a small progress indicator while an action runs (inProgress).
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ButtonComposable {
    /**
     * [contentColor]/[containerColor] are packed colours (0 = the theme's); [disabledAlpha] is how much of the colours
     * a disabled button keeps (0 = the theme's disabled colours).
     */
    @JvmStatic @Composable
    fun button(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        outlined: Boolean = false,
        shape: Shape? = null,
        contentColor: Long = 0L,
        containerColor: Long = 0L,
        inProgress: Boolean = false,
        disabledAlpha: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        val container = if (containerColor == 0L) ButtonDefaults.buttonColors().containerColor else Color(containerColor.toULong())
        val onContainer = if (contentColor == 0L) ButtonDefaults.buttonColors().contentColor else Color(contentColor.toULong())
        val colors = if (disabledAlpha > 0f) {
            ButtonDefaults.buttonColors(container, onContainer, container.copy(alpha = container.alpha * disabledAlpha), onContainer.copy(alpha = onContainer.alpha * disabledAlpha))
        } else {
            ButtonDefaults.buttonColors(container, onContainer)
        }
        val body: @Composable RowScope.() -> Unit = {
            if (inProgress) CircularProgressIndicator(Modifier.size(20.dp), color = onContainer, strokeWidth = 2.dp) else content()
        }
        val buttonShape = shape ?: ButtonDefaults.shape
        if (outlined) {
            OutlinedButton(onClick, modifier, enabled, buttonShape, colors, border = border, content = body)
        } else {
            Button(onClick, modifier, enabled, buttonShape, colors, border = border, content = body)
        }
    }
}
