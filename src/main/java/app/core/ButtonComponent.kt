package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material.MaterialTheme as AppTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's button: filled (or outlined), with its content replaced by a spinner while loading.
 * Colours are packed longs; 0 keeps the app theme's (HereTheme) colour.
 */
object ButtonComponent {
    @JvmField
    val DEFAULT_MODIFIER: Modifier = Modifier.heightIn(min = 56.dp)

    @JvmStatic
    @Composable
    fun compose(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        outlined: Boolean = false,
        shape: Shape? = null,
        containerColor: Long = 0L,
        contentColor: Long = 0L,
        loading: Boolean,
        contentAlpha: Float,
        style: ButtonStyles,
        content: @Composable RowScope.() -> Unit,
    ) {
        val buttonShape = shape ?: when (style) {
            ButtonStyles.DEFAULT -> RoundedCornerShape(28.dp)
        }
        val body: @Composable RowScope.() -> Unit = {
            if (loading) {
                CircularProgressIndicator(Modifier.size(24.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            } else {
                content()
            }
        }
        // While loading the button takes no clicks, so one sign-in can't be started twice.
        val click = { if (!loading) onClick() }
        if (outlined) {
            OutlinedButton(click, modifier.alpha(contentAlpha), enabled, buttonShape, content = body)
        } else {
            val colors = ButtonDefaults.buttonColors(
                containerColor = if (containerColor == 0L) AppTheme.colors.primary else Color(containerColor.toULong()),
                contentColor = if (contentColor == 0L) AppTheme.colors.onPrimary else Color(contentColor.toULong()),
            )
            Button(click, modifier.alpha(contentAlpha), enabled, buttonShape, colors, content = body)
        }
    }
}
