// The Compose holders GroupSettingsKt (the group settings' upper part) calls under its R8 names, written from those calls.
@file:Suppress("ClassName", "FunctionName")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import fm.here.android.R

/** A text button (onClick, modifier, enabled, shape, colors, border, content colour, padding, content). */
object p4d {
    @JvmStatic @Composable
    fun a(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: Any? = null,
          border: BorderStroke? = null, contentColor: Long = 0L, contentPadding: PaddingValues? = null, content: @Composable RowScope.() -> Unit) {
        TextButton(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape, border = border,
            contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding, content = content)
    }
}

/** A divider line (modifier, colour, thickness). */
object lx5 {
    @JvmStatic @Composable
    fun a(modifier: Modifier? = null, color: Long = 0L, thickness: Float = 1f) =
        HorizontalDivider(modifier ?: Modifier, thickness.dp, if (color == 0L) Color.LightGray else Color(color.toULong()))
}

/** BorderStroke(width.dp, colour). */
object j6f {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

object k0a {
    @JvmField val a: Shape = RectangleShape
}

/** A packed colour with another alpha (Color.copy(alpha)). */
object bt1 {
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** coerceAtMost for the weight's value. */
object gx9 {
    @JvmStatic fun e(value: Float, max: Float): Float = value.coerceAtMost(max)
}

/** PopupProperties from its synthetic $default constructor (focusable, dismissOnBackPress, mask). */
class xj9(focusable: Boolean, dismissOnBackPress: Boolean, mask: Int) {
    @JvmField val properties = PopupProperties(focusable = focusable, dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = false)
}

/** Popup(alignment, offset, onDismissRequest, properties, content). */
object rl {
    @JvmStatic @Composable
    fun b(alignment: Alignment, offset: Long = 0L, onDismissRequest: (() -> Unit)? = null, properties: xj9, content: @Composable () -> Unit) =
        Popup(alignment, IntOffset(0, 0), onDismissRequest, properties.properties, content)
}

/** The settings' painter by resource (sc5.a(composer, key, id, composer, false) = PainterResources.painterResource). */
object sc5 {
    @JvmStatic fun a(group: androidx.compose.runtime.Composer, key: Int, id: Int, composer: androidx.compose.runtime.Composer, unused: Boolean) =
        PainterResources.painterResource(group, key, id, composer)
}

/** GroupSettingsKt's button texts and the leave dialog's title. */
object `ComposableSingletons$GroupSettingsKt` {
    /** The change-image button under the group image. */
    @JvmField val a_4: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.group_edit_background)) }
    /** showScaffold's dialog title (its confirm button is LeaveConfirmationContent). */
    @JvmField val b_4: @Composable () -> Unit = { Text(stringResource(R.string.group_settings_leave_text)) }
    /** showToggles' start button. */
    @JvmField val c_5: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.group_settings_give_feedback)) }
    /** showToggles' end button. */
    @JvmField val d_3: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.group_settings_save)) }
}

/** Two paddings added side by side (bj8.k), left to right. */
object PaddingSums {
    @JvmStatic fun plus(a: PaddingValues, b: PaddingValues): PaddingValues {
        val ltr = androidx.compose.ui.unit.LayoutDirection.Ltr
        return PaddingValues(a.calculateLeftPadding(ltr) + b.calculateLeftPadding(ltr), a.calculateTopPadding() + b.calculateTopPadding(),
            a.calculateRightPadding(ltr) + b.calculateRightPadding(ltr), a.calculateBottomPadding() + b.calculateBottomPadding())
    }
}
