// The app's rounded button (written from its callers, ProfileComposablesKt.actionButton, WelcomeScreenKt's sign-in
// buttons and the unfriend dialog): a filled or outlined button whose content is replaced by a small progress
// indicator while an action runs (inProgress), taking no clicks meanwhile.
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material.MaterialTheme as AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ButtonComposable {
    @JvmField
    val DEFAULT_MODIFIER: Modifier = Modifier.heightIn(min = 56.dp)

    /**
     * [contentColor]/[containerColor] are packed colours (0 = the app theme's, HereTheme); [disabledAlpha] is how much
     * of the colours a disabled button keeps (0 = the theme's disabled colours); [style] DEFAULT is the fully rounded one.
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
        style: ButtonStyles? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        val container = if (containerColor == 0L) AppTheme.colors.primary else Color(containerColor.toULong())
        val onContainer = if (contentColor == 0L) AppTheme.colors.onPrimary else Color(contentColor.toULong())
        val colors = if (disabledAlpha > 0f) {
            ButtonDefaults.buttonColors(container, onContainer, container.copy(alpha = container.alpha * disabledAlpha), onContainer.copy(alpha = onContainer.alpha * disabledAlpha))
        } else {
            ButtonDefaults.buttonColors(container, onContainer)
        }
        val body: @Composable RowScope.() -> Unit = {
            if (inProgress) CircularProgressIndicator(Modifier.size(20.dp), color = onContainer, strokeWidth = 2.dp) else content()
        }
        val buttonShape = shape ?: if (style == ButtonStyles.DEFAULT) RoundedCornerShape(28.dp) else ButtonDefaults.shape
        // While in progress the button takes no clicks, so one sign-in can't be started twice.
        val click = { if (!inProgress) onClick() }
        if (outlined) {
            OutlinedButton(click, modifier, enabled, buttonShape, colors, content = body)
        } else {
            Button(click, modifier, enabled, buttonShape, colors, content = body)
        }
    }
}
